/*
 * Holds the PasswordResponse schema object type descriptor, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class PasswordResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PasswordResponse"
    ).build()
  }
}
