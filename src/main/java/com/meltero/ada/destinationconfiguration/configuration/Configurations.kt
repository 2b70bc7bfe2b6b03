package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

// The nested List class of Configurations shadows the standard List, so collection
// types are written with their full name.
@Serializable
data class Configurations(
    val configurations: kotlin.collections.List<Configuration>
) {
    /**
     * Entries without a default must be present when decoding, or kotlinx.serialization fails;
     * only gamificationEndpoint, linkSupportedHosts and survey may be absent, and they become
     * null.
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
        val linkSupportedHosts: kotlin.collections.List<String>? = null,
        val survey: Survey? = null
    )

}
