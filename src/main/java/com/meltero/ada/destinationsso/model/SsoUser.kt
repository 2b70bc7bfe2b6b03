/*
 * Holds a required token plus an optional auth token, email and name.
 */
package com.meltero.ada.destinationsso.model

data class SsoUser(
    val token: String,
    val authToken: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
