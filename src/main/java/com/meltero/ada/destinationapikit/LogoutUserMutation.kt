/*
 * Describes a GraphQL logout mutation that has no variables, for an Apollo client to send and
 * decode. It has no properties, so equals and hashCode are written by hand to make every instance
 * equal. The response is a union. LogoutUserResponse holds the __typename plus nullable
 * LogoutError and LogoutResponse branches, and both share a message field.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.LogoutUserMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.selections.LogoutUserMutationSelections
import com.meltero.ada.destinationapikit.type.LogoutErrorReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LogoutUserMutation : Mutation<LogoutUserMutation.Data> {
  /**
   * Compares only the runtime class, so any two instances are equal. A null argument gives false
   * because null never equals javaClass.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

  /**
   * Every instance hashes the same, which keeps hashCode consistent with the class-only equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LogoutUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.meltero.ada.destinationapikit.type.Mutation.type
  ).selections(LogoutUserMutationSelections.__root).build()

  data class Data(
    val logoutUserResponse: LogoutUserResponse
  ) : Mutation.Data

  /**
   * Only the branch that matches __typename is expected to be filled, so callers check both for
   * null.
   */
  data class LogoutUserResponse(
    val __typename: String,
    val onLogoutError: OnLogoutError?,
    val onLogoutResponse: OnLogoutResponse?
  )

  data class OnLogoutError(
    val message: String,
    val reason: LogoutErrorReason
  )

  data class OnLogoutResponse(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6261603bae459ddab03cf4828d7f3355e8fbb60e2b434d525f917ac4c494c3ab"

    /**
     * The logout field is aliased to LogoutUserResponse, which matches the logoutUserResponse
     * property in Data.
     */
    val OPERATION_DOCUMENT: String =
        "mutation LogoutUser { LogoutUserResponse: logout { __typename ... on LogoutError { message reason } ... on LogoutResponse { message } } }"

    const val OPERATION_NAME: String = "LogoutUser"
  }
}
