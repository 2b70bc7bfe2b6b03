/*
 * Binds the GraphQL ID scalar to kotlin.String, so identifiers are handled as strings.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
    companion object {
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
