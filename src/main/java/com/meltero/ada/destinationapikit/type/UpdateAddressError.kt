/*
 * Holds the UpdateAddressError schema object type descriptor, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class UpdateAddressError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UpdateAddressError"
    ).build()
  }
}
