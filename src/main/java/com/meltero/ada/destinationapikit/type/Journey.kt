/*
 * Declares the schema object type Journey, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class Journey {
    companion object {
        val type: ObjectType = ObjectType.Builder("Journey").build()
    }
}
