/*
 * Holds the Apollo ObjectType descriptor for the GraphQL ContentTrackEventResponse object type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ContentTrackEventResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentTrackEventResponse").build()
  }
}
