/*
 * Binds the GraphQL Boolean scalar to kotlin.Boolean in Apollo's type mapping.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
