/*
 * Holds the Apollo ObjectType descriptor naming the AccommodationEnrichment GraphQL object type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class AccommodationEnrichment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationEnrichment").build()
  }
}
