/*
 * Binds the GraphQL String scalar to kotlin.String in Apollo's type mapping.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
    companion object {
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
