/*
 * Binds the GraphQL Int scalar to Kotlin's 32-bit kotlin.Int.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
