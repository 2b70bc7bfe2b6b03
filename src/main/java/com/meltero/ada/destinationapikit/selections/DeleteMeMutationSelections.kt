/*
 * Compiled selections for a mutation that deletes the current user through the me object. __root
 * selects me, me selects delete, and delete is a union resolved through __typename. Neither level
 * takes arguments, so the operation needs no variables.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.DeleteUserUnion
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.UserOps
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object DeleteMeMutationSelections {
  private val __onDeletedUserResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onDeleteUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both branches select only message, so __typename is the sole field that tells success from
   * failure.
   */
  private val __delete: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeletedUserResponse",
      possibleTypes = listOf("DeletedUserResponse")
    ).selections(
      selections = __onDeletedUserResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteUserError",
      possibleTypes = listOf("DeleteUserError")
    ).selections(
      selections = __onDeleteUserError
    ).build()
  )

  /**
   * delete is notNull under a notNull me, so both levels must be present in any valid response.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete",
      type = DeleteUserUnion.type.notNull()
    ).selections(
      selections = __delete
    ).build()
  )

  /**
   * No alias is set, so the response key stays me. This list is declared last because it captures
   * __me.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = UserOps.type.notNull()
    ).selections(
      selections = __me
    ).build()
  )
}
