/*
 * Exposes only an Apollo ObjectType descriptor named DateEnrichment; instances carry no data.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class DateEnrichment {

    companion object {
        val type: ObjectType = ObjectType.Builder("DateEnrichment").build()
    }

}
