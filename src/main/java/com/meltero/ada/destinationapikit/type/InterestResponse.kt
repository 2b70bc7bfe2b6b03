/*
 * Declares the schema object type InterestResponse, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class InterestResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("InterestResponse").build()
    }
}
