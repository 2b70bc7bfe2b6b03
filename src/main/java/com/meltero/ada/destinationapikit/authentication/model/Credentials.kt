package com.meltero.ada.destinationapikit.authentication.model

/**
 * Keycloak credentials are always required; belbero is null when there are none.
 */
data class Credentials(
    val keycloak: Keycloak,
    val belbero: Belbero?
) {

    data class Keycloak(
        val userId: String?,
        val token: Token
    )
    data class Belbero(
        val userId: String,
        val authToken: String
    )
}
