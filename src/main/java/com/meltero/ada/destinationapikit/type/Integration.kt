/*
 * Declares the schema object type Integration, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class Integration {
    companion object {
        val type: ObjectType = ObjectType.Builder("Integration").build()
    }
}
