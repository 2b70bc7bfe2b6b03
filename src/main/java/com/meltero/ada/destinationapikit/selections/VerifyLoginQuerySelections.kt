/*
 * Holds the compiled selection set for a login check whose result is either a NotAuthenticated or
 * a User. verifyLogin takes the client variable. __verifyLogin branches on __typename: the
 * NotAuthenticated branch reads __onNotAuthenticated, and the User branch reads __onUser, which in
 * turn reuses UserDetailsSelections.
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

public object VerifyLoginQuerySelections {
  /**
   * The only field read when verifyLogin returns NotAuthenticated. It is nullable, so a missing
   * message is allowed.
   */
  private val __onNotAuthenticated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Adds a second __typename and a User fragment, so UserDetailsSelections is read only when the
   * type is User.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(UserDetailsSelections.__root)
      .build()
  )

  /**
   * The __typename value picks which fragment applies. For example, "NotAuthenticated" reads only
   * message.
   */
  private val __verifyLogin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotAuthenticated",
      possibleTypes = listOf("NotAuthenticated")
    ).selections(__onNotAuthenticated)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(__onUser)
      .build()
  )

  /**
   * The value of the client argument is taken from the operation variable named "client" when the
   * query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyLogin",
      type = UserNotAuthenticated.type
    ).alias("UserNotAuthenticated")
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "client",
          value = CompiledVariable("client")
        ).build()
      ))
      .selections(__verifyLogin)
      .build()
  )
}
