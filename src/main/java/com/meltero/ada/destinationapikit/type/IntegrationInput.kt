/*
 * Input naming an integration by type and id with its authToken. refreshToken is left out unless
 * it is set.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class IntegrationInput(
    val type: String,
    val id: String,
    val authToken: String,
    val refreshToken: Optional<String> = Optional.Absent,
)
