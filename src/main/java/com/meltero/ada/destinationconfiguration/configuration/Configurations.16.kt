package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations(
    val configurations: List<Configuration>,
) {
    @Serializable
    class Configuration(
        private val baseUrl: String,
        private val routerank: Routerank,
    ) {
        companion object

        @Serializable
        data class PhysicalProduct(
            val enabled: Boolean,
            val list: List? = null
        ) {
            companion object

            // The list only counts when the product is enabled and at least one entry is set.
            val productList: List?
                get() = if (enabled && list?.isNotEmpty == true) {
                    list
                } else {
                    null
                }

            @Serializable
            data class List(
                val guestCards: Boolean = false,
                val parking: Boolean = false,
            ) {
                companion object

                /**
                 * Counts the flags set to true. Both true gives 2, so isMultiple holds. One gives
                 * isSingle. None makes productList null.
                 */
                private val size: Int
                    get() = (if (guestCards) 1 else 0) + (if (parking) 1 else 0)

                val isNotEmpty: Boolean
                    get() = size > 0

                val isSingle: Boolean
                    get() = size == 1

                val isMultiple: Boolean
                    get() = size > 1
            }
        }

        @Serializable
        data class Routerank(
            val product: String,
            val baseUrl: String,
        ) {
            companion object
        }

        @Serializable
        class Shop(
            private val apiBaseUrl: String,
            private val currencyLocale: String,
            private val payment: Payment,
            private val excludedMedias: List<String>,
            private val versions: Versions
        ) {
            companion object
        }
    }
}
