/*
 * Defines a GraphQL mutation that creates a user from a UserInput and a Client, for use with the
 * Apollo Kotlin runtime. The runtime serializes the two variables through the variables adapter.
 * It sends the operation text or its id, then parses the reply into Data through the response
 * adapter. The nested data classes mirror the selection set, where the result can take one of two
 * concrete types.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.CreateUserMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.CreateUserMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.CreateUserMutationSelections
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.CreateUserErrorStates
import com.meltero.ada.destinationapikit.type.UserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateUserMutation(
  val user: UserInput,
  val client: Client,
) : Mutation<CreateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the generated variables adapter, which writes user and client into the
   * request's variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateUserMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree, rooted at the schema's Mutation type, that the runtime walks
   * when it processes the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.meltero.ada.destinationapikit.type.Mutation.type
  )
    .selections(CreateUserMutationSelections.__root)
    .build()

  data class Data(
    val createdUserResponse: CreatedUserResponse,
  ) : Mutation.Data

  /**
   * __typename names the concrete result type, and each nullable property holds the fields of one
   * inline fragment.
   */
  data class CreatedUserResponse(
    val __typename: String,
    val onCreateUserResponse: OnCreateUserResponse?,
    val onCreateUserError: OnCreateUserError?,
  )

  data class OnCreateUserResponse(
    val message: String,
    val user: User,
  )

  data class User(
    val userId: String,
    val email: String?,
  )

  data class OnCreateUserError(
    val message: String,
    val state: CreateUserErrorStates?,
  )

  companion object {
    const val OPERATION_ID: String =
        "05b6d2b42901f10d783b3b57f20d04e4be93284f0be04bacaa98cb61c2fe1b57"

    /**
     * The CreatedUserResponse alias makes the response key match the property name in Data.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateUser(\$user: UserInput!, \$client: Client!) { CreatedUserResponse: createUser(user: \$user, client: \$client) { __typename ... on CreateUserResponse { message user { userId email } } ... on CreateUserError { message state } } }"

    const val OPERATION_NAME: String = "CreateUser"
  }
}
