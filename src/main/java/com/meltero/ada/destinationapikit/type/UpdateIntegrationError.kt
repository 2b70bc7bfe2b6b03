/*
 * Holds only the Apollo ObjectType descriptor named UpdateIntegrationError, a member of
 * UpdateIntegrationUnion.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class UpdateIntegrationError() {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UpdateIntegrationError").build()
    }
}
