package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        /**
         * GraphQL Float values map to kotlin.Float, a 32-bit type.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }
}
