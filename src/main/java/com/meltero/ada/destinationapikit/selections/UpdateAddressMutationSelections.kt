/*
 * Describes the selection tree of the updateAddress mutation for Apollo. The field takes one
 * address variable, is read under the response key UpdateAddressResponse, and resolves to a union
 * that branches on __typename. On success it reads a message and an optional user whose fields
 * come from the shared UserDetailsSelections tree. On failure it reads a message and a nullable
 * error state. The lists are built bottom-up, so each must stay above the list that refers to it.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.fragment.selections.UserDetailsSelections
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.UpdateAddressErrorStates
import com.meltero.ada.destinationapikit.type.UpdateAddressUnion
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateAddressMutationSelections {
  /**
   * The nested __typename plus a User fragment lets UserDetailsSelections.__root be reused as it
   * stands, so any change to that shared tree also changes what this mutation reads for the user.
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

  private val __onUpdateAddressResponse: List<CompiledSelection> = listOf(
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

  private val __onUpdateAddressError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = UpdateAddressErrorStates.type
    ).build()
  )

  private val __updateAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateAddressResponse",
      possibleTypes = listOf("UpdateAddressResponse")
    ).selections(
      selections = __onUpdateAddressResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateAddressError",
      possibleTypes = listOf("UpdateAddressError")
    ).selections(
      selections = __onUpdateAddressError
    ).build()
  )

  /**
   * The alias, not the schema field name updateAddress, becomes the key under which this result
   * appears in the response data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAddress",
      type = UpdateAddressUnion.type.notNull()
    ).alias("UpdateAddressResponse").arguments(
      listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build()
      )
    ).selections(
      selections = __updateAddress
    ).build()
  )
}
