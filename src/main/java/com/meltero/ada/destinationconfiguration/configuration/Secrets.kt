/*
 * Holds keys, tokens, credentials and identifiers for several services, with one immutable data
 * class per service, all gathered in Secrets. Every service group must be supplied when Secrets is
 * built.
 */
package com.meltero.ada.destinationconfiguration.configuration

data class Secrets(
    val authentication: Authentication,
    val braze: Braze,
    val contentful: Contentful,
    val lunchGate: LunchGate,
    val routRank: RoutRank,
    val belbero: Belbero,
    val screver: Screver,
    val matomo: Matomo
) {

    data class Authentication(
        val clientSecret: String
    )

    data class Braze(
        val apiKey: String
    )

    /**
     * Holds a regular and a preview access token side by side, and both must be non-null strings.
     */
    data class Contentful(
        val accessToken: String,
        val previewAccessToken: String
    )

    data class LunchGate(
        val apiKey: String
    )

    /**
     * apiUrl is the only nullable field in Secrets, and siteId is a plain Int with no range check.
     */
    data class Matomo(
        val apiUrl: String?,
        val siteId: Int
    )

    data class RoutRank(
        val userName: String,
        val password: String
    )

    data class Screver(
        val companyId: String
    )

    data class Belbero(
        val apiKey: String
    )
}
