/*
 * Models per-locale configurations decoded with kotlinx.serialization; absent optional sections
 * become null, while styles and features never enter the serialized form.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Configurations(
    val configurations: List<Configuration>
) {

    /**
     * Transient fields take their defaults on decoding: styles null, features empty.
     */
    @Serializable
    data class Configuration(
        val locale: String,

        @Transient
        val styles: Any? = null,

        @Transient
        val features: List<String> = mutableListOf(),

        val i18n: I18n? = null,

        val tracking: Tracking? = null,

        @SerialName("web-shop")
        val webShop: Webshop? = null,

        val topNavBar: TopNavBar? = null
    ) {

        @Serializable
        data class TopNavBar(
            val enabled: Boolean,
            val list: List? = null
        ) {
            /**
             * This nested List shadows Kotlin's List inside TopNavBar, so the list field uses it;
             * a missing wallet key gives false.
             */
            @Serializable
            data class List(val wallet: Boolean = false)
        }

        /**
         * No flag has a default, so decoding fails unless all four keys are present.
         */
        @Serializable
        data class Tracking(
            val isCrashlyticsEnabled: Boolean,
            val isAnalyticsEnabled: Boolean,
            val isBrazeEnabled: Boolean,
            val isMatomoEnabled: Boolean
        )

        @Serializable
        class Webshop
}
}
