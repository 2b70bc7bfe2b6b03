/*
 * Exposes the DeletedUserResponse schema object type as a companion constant.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class DeletedUserResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeletedUserResponse").build()
  }
}
