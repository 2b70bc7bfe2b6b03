/*
 * Describes the registerOrLoginWithExternalAuth mutation: seven arguments taken from operation
 * variables, and a union result that __typename splits into a NotAuthenticated branch or a User
 * branch. The User branch reuses UserDetailsSelections, as the login selections do. The leaf lists
 * are declared above __root since object properties initialize in source order.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.fragment.selections.UserDetailsSelections
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.UserNotAuthenticated
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RegisterOrLoginWithExternalAuthMutationSelections {
  /**
   * Here message is nullable, so a NotAuthenticated result without a message still parses, unlike
   * the non-null message of the login error branch.
   */
  private val __onNotAuthenticated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This has the same shape as the login user branch: a nested __typename followed by the shared
   * user detail selections.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = UserDetailsSelections.__root
    ).build()
  )

  private val __registerOrLoginWithExternalAuth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotAuthenticated",
      possibleTypes = listOf("NotAuthenticated")
    ).selections(__onNotAuthenticated).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(__onUser).build()
  )

  /**
   * The alias UserNotAuthenticated equals the union type's own name, so the response key is
   * UserNotAuthenticated rather than the field name. Every argument here takes the variable of the
   * same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerOrLoginWithExternalAuth",
      type = UserNotAuthenticated.type.notNull()
    ).alias("UserNotAuthenticated").arguments(listOf(
      CompiledArgument.Builder(
        name = "client",
        value = CompiledVariable("client")
      ).build(),
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "firstName",
        value = CompiledVariable("firstName")
      ).build(),
      CompiledArgument.Builder(
        name = "lastName",
        value = CompiledVariable("lastName")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "tokenSource",
        value = CompiledVariable("tokenSource")
      ).build(),
      CompiledArgument.Builder(
        name = "tokenType",
        value = CompiledVariable("tokenType")
      ).build()
    )).selections(__registerOrLoginWithExternalAuth).build()
  )
}
