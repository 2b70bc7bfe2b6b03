/*
 * Declares the Apollo union UpdateIntegrationUnion over the integration response and error object
 * types, listed response first.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class UpdateIntegrationUnion() {
    companion object {
        val type: UnionType = UnionType(
            name = "UpdateIntegrationUnion",
            *arrayOf(
                UpdateIntegrationResponse.type,
                UpdateIntegrationError.type
            )
        )
    }
}
