/*
 * Declares the schema object type JourneyResponse, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class JourneyResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("JourneyResponse").build()
    }
}
