/*
 * Holds the Apollo ObjectType descriptor for the GraphQL ContentTrack type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ContentTrack {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentTrack").build()
  }
}
