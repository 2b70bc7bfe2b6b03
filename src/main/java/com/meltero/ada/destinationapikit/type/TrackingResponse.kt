/*
 * Holds the TrackingResponse schema object type descriptor, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class TrackingResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "TrackingResponse"
    ).build()
  }
}
