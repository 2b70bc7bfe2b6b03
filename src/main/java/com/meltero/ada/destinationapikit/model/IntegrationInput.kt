/*
 * Holds an integration's type, id and tokens and converts them into the generated Apollo input
 * type.
 */
package com.meltero.ada.destinationapikit.model

import com.apollographql.apollo3.api.Optional

data class IntegrationInput(
    val type: String,
    val id: String,
    val authToken: String,
    val refreshToken: String? = null
) {
    fun asApollo() = com.meltero.ada.destinationapikit.type.IntegrationInput(
        type = type,
        id = id,
        authToken = authToken,
        refreshToken = Optional.presentIfNotNull(refreshToken)
    )
}
