/*
 * Describes the updateUser mutation's selection tree for Apollo. The user variable goes in, and
 * the non-null union result, read under the response key UpdateUserResponse, splits on __typename
 * into a response branch and an error branch. Both branches read a message; the response adds a
 * nullable user reduced to its userId, and the error adds a nullable state. Each list is declared
 * before the lists that embed it, since object properties initialize in order.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.UpdateUserErrorStates
import com.meltero.ada.destinationapikit.type.UpdateUserUnion
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateUserMutationSelections {
  /**
   * Unlike the address mutation's user, which reuses the shared UserDetailsSelections tree, this
   * user selection asks only for the non-null userId.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onUpdateUserResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(
      selections = __user
    ).build()
  )

  private val __onUpdateUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = UpdateUserErrorStates.type
    ).build()
  )

  private val __updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateUserResponse",
      possibleTypes = listOf("UpdateUserResponse")
    ).selections(
      selections = __onUpdateUserResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateUserError",
      possibleTypes = listOf("UpdateUserError")
    ).selections(
      selections = __onUpdateUserError
    ).build()
  )

  /**
   * The argument and its variable are both named user; the variable name must match the one the
   * operation supplies, since it is looked up by that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = UpdateUserUnion.type.notNull()
    ).alias("UpdateUserResponse").arguments(
      listOf(
      CompiledArgument.Builder(
        name = "user",
        value = CompiledVariable("user")
      ).build()
      )
    ).selections(
      selections = __updateUser
    ).build()
  )
}
