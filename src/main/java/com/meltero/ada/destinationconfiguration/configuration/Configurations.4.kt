package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
data class Configurations(
    val configurations: List<Configuration>
) {
    /**
     * Both properties are private, so decoded values are readable only inside this class. Both
     * keys have no default and must be present in the input.
     */
    @Serializable
    class Configuration(
        private val authentication: Authentication,
        private val braze: Braze,
    ) {
        @Serializable
        data class Authentication(
            val authUrl: String,
            val accessTokenUrl: String,
            val clientId: String,
            val scope: String
        )

        @Serializable
        data class Braze(
            val endpoint: String,
            val automaticLocationCollection: Boolean,
            val minimumTriggerTimeInterval: Int,
            val sessionTimeout: Int
        )

        /**
         * Only the three nullable fields have defaults, so only they may be missing from the
         * input. Any other missing key makes decoding fail.
         */
        @Serializable
        class Content(
            private val discoverStaticPageContentId: String,
            private val aboutWebMenuContentId: String,
            private val journeyWebMenuContentId: String,
            private val privacyStaticPageContentId: String,
            private val belberoPrivacyStaticPageContentId: String,
            private val belberoInfoStaticPageContentId: String,
            private val belberoStaticContenGridId: String,
            private val shopStaticPageContentId: String,
            private val myMomentsLearnMoreStaticPageContentId: String? = null,
            private val supportStaticPageContentId: String,
            private val addGuestCardNumberStaticContentPageId: String? = null,
            private val channelsAndroid: List<String>? = null
        )
    }
}
