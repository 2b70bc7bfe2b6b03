/*
 * Holds an integration's type, id, auth token and nullable refresh token.
 */
package com.meltero.ada.destinationshopkit.common.model

data class IntegrationService(
        val type: String,
        val id: String,
        val authToken: String,
        val refreshToken: String?
) {
    /**
     * The type field stays a plain String and is not declared as this enum.
     */
    enum class Type {
        belbero,
        swisspass
    }
}
