/*
 * Describes, as a tree of Apollo compiled selections, which fields the createAddress mutation
 * requests, so the runtime can follow the response's shape without the query text. Data flows from
 * the public __root field to the union result, then to one branch per concrete type, then to the
 * user object. The union result selects __typename beside two inline fragments, and that string
 * decides whose fields apply to a given response object.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.fragment.selections.UserDetailsSelections
import com.meltero.ada.destinationapikit.type.CreateAddressErrorStates
import com.meltero.ada.destinationapikit.type.CreateAddressUnion
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateAddressMutationSelections {
  /**
   * The user object carries its own __typename and spreads the fragment limited to User, whose
   * fields come from UserDetailsSelections.__root.
   */
  private val __user: List<CompiledSelection> = listOf(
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

  /**
   * This is the success branch: message is notNull but user is not, so a response may hold null
   * for the user.
   */
  private val __onCreateAddressResponse: List<CompiledSelection> = listOf(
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

  /**
   * This is the error branch: state is the only field that tells error kinds apart, and a null
   * value for it is valid.
   */
  private val __onCreateAddressError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CreateAddressErrorStates.type
    ).build()
  )

  private val __createAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateAddressResponse",
      possibleTypes = listOf("CreateAddressResponse")
    ).selections(
      selections = __onCreateAddressResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateAddressError",
      possibleTypes = listOf("CreateAddressError")
    ).selections(
      selections = __onCreateAddressError
    ).build()
  )

  /**
   * Exposed under the alias CreateAddressResponse, so that key, not createAddress, names the field
   * in the response. The address argument is bound to the operation variable of the same name and
   * is read at execution time. Keep this list last: object properties initialize top to bottom,
   * and it refers to every list above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAddress",
      type = CreateAddressUnion.type.notNull()
    ).alias("CreateAddressResponse")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable(
          name = "address",
        )
      ).build()
    ))
    .selections(
      selections = __createAddress
    ).build()
  )
}
