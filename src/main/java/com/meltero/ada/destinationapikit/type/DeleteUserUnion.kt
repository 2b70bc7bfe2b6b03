/*
 * Union of DeleteUserError and DeletedUserResponse, built from the type constant in each
 * companion.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class DeleteUserUnion {
  companion object {
    val type: UnionType = UnionType("DeleteUserUnion", *arrayOf(DeleteUserError.type, DeletedUserResponse.type))
  }
}
