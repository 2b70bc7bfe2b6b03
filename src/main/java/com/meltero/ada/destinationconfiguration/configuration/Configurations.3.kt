package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {
    @Serializable
    class Configuration {

        /**
         * Only enabled is required when decoding; list and options become null when absent.
         */
        @Serializable
        data class AppRating(
            val enabled: Boolean,
            val list: Map<String, Boolean>? = null,
            val options: Options? = null
        ) {
            /**
             * Any option left out of the input decodes as null.
             */
            @Serializable
            data class Options(
                val positivePeriodDays: Int? = null,
                val negativePeriodDays: Int? = null,
                val playStoreAppId: String? = null
            )

            companion object {
                const val EVENT_SUCCESS_CHECKOUT = "successfulCheckout"
            }
        }
    }
}
