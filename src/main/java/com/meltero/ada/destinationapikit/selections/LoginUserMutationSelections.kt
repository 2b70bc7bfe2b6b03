/*
 * Describes the field tree of the login mutation for the Apollo runtime. It has one root field
 * whose union result is split by __typename into an error branch or a user branch. The private
 * lists are leaves that are composed bottom-up into __root. They must stay declared above it,
 * because an object initializes its properties in source order, and a list referenced before its
 * own initializer runs would be captured as null.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.fragment.selections.UserDetailsSelections
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.LoginErrorReason
import com.meltero.ada.destinationapikit.type.LoginUnion
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoginUserMutationSelections {
  /**
   * Both fields are non-null, so a LoginError result missing message or reason fails to parse
   * rather than yielding null.
   */
  private val __onLoginError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = LoginErrorReason.type.notNull()
    ).build()
  )

  /**
   * The user branch selects its own __typename and then the selections of UserDetailsSelections,
   * so any change to that shared fragment shows up here too.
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

  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoginError",
      possibleTypes = listOf("LoginError")
    ).selections(__onLoginError).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(__onUser).build()
  )

  /**
   * The alias keys the result as LoginUserResponse instead of login in the response data, and each
   * of the three arguments is filled from the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = LoginUnion.type.notNull()
    ).alias("LoginUserResponse").arguments(listOf(
      CompiledArgument.Builder(
        name = "client",
        value = CompiledVariable("client")
      ).build(),
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      ).build(),
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("username")
      ).build()
    )).selections(__login).build()
  )
}
