/*
 * Exposes only the Apollo ObjectType descriptor for CreateIntegrationError, a
 * CreateIntegrationUnion member.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CreateIntegrationError {

    companion object {
        val type: ObjectType = ObjectType.Builder("CreateIntegrationError").build()
    }

}
