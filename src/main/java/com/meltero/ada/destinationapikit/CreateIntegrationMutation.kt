/*
 * Describes one GraphQL mutation that sends an optional integration input and reads back a result
 * that is either a success message or an error with a state. Apollo's runtime calls id, document
 * and name to get the operation text, serializeVariables to write the integration variable, and
 * adapter to parse the reply into Data. The companion object holds the fixed strings behind those
 * calls.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.CreateIntegrationMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.CreateIntegrationMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.CreateIntegrationMutationSelections
import com.meltero.ada.destinationapikit.type.CreateIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.IntegrationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateIntegrationMutation(
  val integration: Optional<IntegrationInput> = Optional.Absent
) : Mutation<CreateIntegrationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateIntegrationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The response adapter is wrapped with obj() so it reads the whole JSON object under "data" into
   * Data.
   */
  override fun adapter(): Adapter<Data> =
      CreateIntegrationMutation_ResponseAdapter.Data.obj()

  /**
   * The selections for root field "data" must match the fields that OPERATION_DOCUMENT requests,
   * or parsed and queried fields would differ.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data",
          type = com.meltero.ada.destinationapikit.type.Mutation.type)
          .selections(CreateIntegrationMutationSelections.__root)
          .build()

  data class OnCreateIntegrationResponse(
    val message: String
  )

  data class OnCreateIntegrationError(
    val message: String,
    val state: CreateIntegrationErrorStates?
  )

  /**
   * The document requests __typename plus one inline fragment per result type, so both fragment
   * fields are nullable.
   */
  data class CreateIntegrationUnion(
    val __typename: String,
    val onCreateIntegrationResponse: OnCreateIntegrationResponse?,
    val onCreateIntegrationError: OnCreateIntegrationError?
  )

  /**
   * The property name follows the alias CreateIntegrationUnion in the document, not the
   * createIntegration field.
   */
  data class Data(
    val createIntegrationUnion: CreateIntegrationUnion
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b4129e06bb22f6edf388d74c73ff50bef8045870b27c8d8f270e86f490e30c5d"

    /**
     * The dollar signs are escaped so that Kotlin keeps $integration as literal text instead of a
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateIntegration(\$integration: IntegrationInput) { CreateIntegrationUnion: createIntegration(integration: \$integration) { __typename ... on CreateIntegrationResponse { message } ... on CreateIntegrationError { message state } } }"

    const val OPERATION_NAME: String = "CreateIntegration"
  }
}
