/*
 * Defines a GraphQL mutation that sends a `UserUpdateInput` and models its two possible result
 * types. The variables adapter writes `user` into the request, and the response adapter reads the
 * reply into `Data`. `rootField` exposes the same selection tree the document asks for. `Data`
 * nests one `UpdateUserResponse`, which carries either a success branch with an optional user ID
 * or an error branch with an optional state.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UpdateUserMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.UpdateUserMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.UpdateUserMutationSelections
import com.meltero.ada.destinationapikit.type.UpdateUserErrorStates
import com.meltero.ada.destinationapikit.type.UserUpdateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateUserMutation(
  val user: UserUpdateInput,
) : Mutation<UpdateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this instance's `user` property as the
    // `$user` variable the document declares.
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the field-level `Data` adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.meltero.ada.destinationapikit.type.Mutation.type
  )
      .selections(UpdateUserMutationSelections.__root)
      .build()

  data class Data(
    val updateUserResponse: UpdateUserResponse,
  ) : Mutation.Data

  /**
   * `__typename` names the concrete result type, and only the inline-fragment field for that type
   * is filled. For an `UpdateUserError` reply, `onUpdateUserResponse` stays null.
   */
  data class UpdateUserResponse(
    val __typename: String,
    val onUpdateUserResponse: OnUpdateUserResponse?,
    val onUpdateUserError: OnUpdateUserError?,
  )

  /**
   * Response in case of successful User update
   */
  data class OnUpdateUserResponse(
    val message: String,
    val user: User?,
  )

  data class User(
    /**
     * User ID
     */
    val userId: String,
  )

  /**
   * Struct holding the error
   */
  data class OnUpdateUserError(
    val message: String,
    val state: UpdateUserErrorStates?,
  )

  companion object {
    const val OPERATION_ID: String = "1ac4249e76d0a14ba1056592e8f294c5b82bf4c82230d1681c40105f30c48f09"

    const val OPERATION_NAME: String = "UpdateUser"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUser(${'$'}user: UserUpdateInput!) { UpdateUserResponse: updateUser(user: ${'$'}user) { __typename ... on UpdateUserResponse { message user { userId } } ... on UpdateUserError { message state } } }"
  }
}
