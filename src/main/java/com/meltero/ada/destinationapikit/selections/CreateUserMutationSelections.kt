/*
 * Compiled selection tree for the createUser mutation, with the same root, union and
 * inline-fragment layout as the other mutation selections here. Unlike the address case, the
 * success branch requires a user object. That user gets inline fields instead of a shared
 * fragment. The root passes two variables through as arguments.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.CreateUserErrorStates
import com.meltero.ada.destinationapikit.type.CreateUserUnion
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateUserMutationSelections {
  /**
   * userId must be present whenever a user is returned, while email may be null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * user is notNull here, so a success object without one does not fit this shape.
   */
  private val __onCreateUserResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(
      selections = __user
    ).build()
  )

  private val __onCreateUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CreateUserErrorStates.type
    ).build()
  )

  /**
   * __typename picks the branch: a CreateUserResponse object uses the list with message and user,
   * and a CreateUserError object uses the list with message and state.
   */
  private val __createUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateUserResponse",
      possibleTypes = listOf("CreateUserResponse")
    ).selections(
      selections = __onCreateUserResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateUserError",
      possibleTypes = listOf("CreateUserError")
    ).selections(
      selections = __onCreateUserError
    ).build()
  )

  /**
   * Two arguments, client and user, are each bound to the variable of the same name. The response
   * key is the alias CreatedUserResponse, which differs from the union's type name
   * CreateUserUnion. Declared last so that every list it references is already initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createUser",
      type = CreateUserUnion.type.notNull()
    ).alias("CreatedUserResponse")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "client",
        value = CompiledVariable(
          name = "client",
        )
      ).build(),
      CompiledArgument.Builder(
        name = "user",
        value = CompiledVariable(
          name = "user",
        )
      ).build()
    ))
    .selections(
      selections = __createUser
    ).build()
  )
}
