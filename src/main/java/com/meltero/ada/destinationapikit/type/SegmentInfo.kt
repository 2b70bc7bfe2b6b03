/*
 * Holds the SegmentInfo schema object type descriptor, built from its name.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class SegmentInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SegmentInfo"
    ).build()
  }
}
