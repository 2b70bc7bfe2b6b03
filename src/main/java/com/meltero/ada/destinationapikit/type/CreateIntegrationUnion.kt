/*
 * Declares the Apollo UnionType CreateIntegrationUnion, whose possible members are the
 * CreateIntegrationResponse and CreateIntegrationError object types.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class CreateIntegrationUnion {

    companion object {
        val type: UnionType =
            UnionType("CreateIntegrationUnion",
                CreateIntegrationResponse.type, CreateIntegrationError.type
            )
    }

}
