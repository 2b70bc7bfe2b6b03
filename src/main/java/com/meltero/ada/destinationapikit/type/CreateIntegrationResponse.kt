/*
 * Exposes only the Apollo ObjectType descriptor for CreateIntegrationResponse, a
 * CreateIntegrationUnion member.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CreateIntegrationResponse {

    companion object {
        val type: ObjectType = ObjectType.Builder("CreateIntegrationResponse").build()
    }

}
