package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected input.
 */
@Serializable
data class Configurations(
    val configurations: List<Configuration>
) {
    @Serializable
    data class Configuration(
        val content: Content
    ) {
        /**
         * Properties without a default are required, so decoding fails if one is missing; the
         * nullable ones default to null and may be absent.
         */
        @Serializable
        data class Content(
            val discoverStaticPageContentId: String,
            val aboutWebMenuContentId: String,
            val journeyWebMenuContentId: String,
            val privacyStaticPageContentId: String,
            val belberoPrivacyStaticPageContentId: String,
            val belberoInfoStaticPageContentId: String,
            val belberoStaticContenGridId: String,
            val shopStaticPageContentId: String,
            val myMomentsLearnMoreStaticPageContentId: String? = null,
            val supportStaticPageContentId: String,
            val addGuestCardNumberStaticContentPageId: String? = null,
            val channelsAndroid: List<String>? = null
        )
    }
}
