package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * These outer classes declare no properties, so they serialize as empty objects and only group the
 * nested types.
 */
@Serializable
class Configurations {

    /**
     * Decoding Content fails when any non-null field is missing from the input; only the nullable
     * fields with null defaults may be absent.
     */
    @Serializable
    class Configuration {

        // Identifiers of the static pages and content used by the app.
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
