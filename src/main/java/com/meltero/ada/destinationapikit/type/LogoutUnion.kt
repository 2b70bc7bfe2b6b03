/*
 * Describes a schema union whose members are the LogoutResponse and LogoutError object types.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class LogoutUnion {
  companion object {
    val type: UnionType = UnionType(
      "LogoutUnion",
      LogoutResponse.type, LogoutError.type
    )
  }
}
