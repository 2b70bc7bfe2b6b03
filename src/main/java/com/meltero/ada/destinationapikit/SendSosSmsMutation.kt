/*
 * Defines a GraphQL mutation that asks the server to send an SOS text to a phone number with a
 * location and an optional client. Apollo writes the three variables through serializeVariables
 * and sends the operation. It then reads the reply through adapter() into Data. The reply's
 * sendSosSms result carries two nullable fragment fields, and its __typename shows which one
 * applies.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.SendSosSmsMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.SendSosSmsMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.SendSosSmsMutationSelections
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.Location
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo's Optional keeps Absent apart from Present(null), so callers can either omit client or
 * send it as an explicit null.
 */
data class SendSosSmsMutation(
  val phoneNumber: String,
  val location: Location,
  val client: Optional<Client?> = Optional.Absent
) : Mutation<SendSosSmsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    SendSosSmsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendSosSmsMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selected fields as a tree whose root is the schema's Mutation type.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.meltero.ada.destinationapikit.type.Mutation.type
    ).selections(SendSosSmsMutationSelections.__root).build()
  }

  data class Data(
    val sendSosSms: SendSosSms
  ) : Mutation.Data

  /**
   * For a SendSmsResponse the server returns only message; a SendSmsError adds a nullable error
   * string.
   */
  data class SendSosSms(
    val __typename: String,
    val onSendSmsResponse: OnSendSmsResponse?,
    val onSendSmsError: OnSendSmsError?
  )

  data class OnSendSmsResponse(
    val message: String
  )

  data class OnSendSmsError(
    val message: String,
    val error: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "47f131d088b5823dfd60ae756cf1080553ce2db7a5e96a007a5042cef90a8e81"

    /**
     * The backslash before each dollar sign keeps the GraphQL variable names literal instead of
     * starting Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SendSosSms(\$phoneNumber: String!, \$location: Location!, \$client: Client) { sendSosSms: sendSosSms(phoneNumber: \$phoneNumber, location: \$location, client: \$client) { __typename ... on SendSmsResponse { message } ... on SendSmsError { message error } } }"

    const val OPERATION_NAME: String = "SendSosSms"
  }
}
