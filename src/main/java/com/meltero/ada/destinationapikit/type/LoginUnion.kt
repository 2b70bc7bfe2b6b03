/*
 * Describes a schema union whose members are the User and LoginError object types.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class LoginUnion {
  companion object {
    val type: UnionType = UnionType(
      "LoginUnion",
      User.type, LoginError.type
    )
  }
}
