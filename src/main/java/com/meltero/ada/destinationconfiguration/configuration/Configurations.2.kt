package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {

    /**
     * Only the fields with defaults may be missing from decoded input and become null; every other
     * field is required, so decoding fails when one is absent.
     */
    @Serializable
    data class Configuration(
        val identifier: String,
        val jamesGraphQLEndpoint: String,
        val baseUrl: String,
        val showDebugMenu: Boolean,
        val backgroundRefreshTimeInterval: Int,
        val authentication: Authentication,
        val contentful: Contentful,
        val braze: Braze,
        val tracking: Tracking,
        val content: Content,
        val shop: Shop,
        val webshop: Webshop,
        val belbero: Belbero,
        val features: Features,
        val routerank: Routerank,
        val lunchgate: Lunchgate,
        val datatrans: Datatrans,
        val formbuilder: Formbuilder,
        val gamificationEndpoint: String? = null,
        // Fully qualified because Configurations declares its own nested List class
        val linkSupportedHosts: kotlin.collections.List<String>? = null,
        val survey: Survey? = null
    )

}
