/*
 * Describes a schema union whose two members are the LocationSettingResponse and
 * LocationSettingError object types.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class LocationSettingUnion {
  companion object {
    val type: UnionType = UnionType(
      "LocationSettingUnion",
      LocationSettingResponse.type, LocationSettingError.type
    )
  }
}
