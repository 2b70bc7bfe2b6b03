/*
 * Holds the PriceEnrichment schema object type descriptor, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class PriceEnrichment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PriceEnrichment"
    ).build()
  }
}
