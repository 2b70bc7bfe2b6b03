/*
 * Declares a schema object type descriptor named LogoutError, holding only its name.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class LogoutError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LogoutError")
        .build()
  }
}
