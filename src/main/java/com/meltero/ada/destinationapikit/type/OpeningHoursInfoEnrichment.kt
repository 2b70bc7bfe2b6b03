/*
 * Holds the schema object type descriptor for OpeningHoursInfoEnrichment, built from its name
 * alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class OpeningHoursInfoEnrichment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "OpeningHoursInfoEnrichment"
    ).build()
  }
}
