/*
 * Describes a single GraphQL mutation that sends an optional IntegrationInput and reads back a
 * union result: either a success message, or an error message with an optional state. The Apollo
 * runtime writes the integration variable through serializeVariables and sends the document text.
 * It then decodes the reply through adapter() into Data. rootField supplies the selection tree
 * that starts at the schema's Mutation type.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UpdateIntegrationMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.UpdateIntegrationMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.UpdateIntegrationMutationSelections
import com.meltero.ada.destinationapikit.type.IntegrationInput
import com.meltero.ada.destinationapikit.type.UpdateIntegrationErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The Optional wrapper separates "not given" (Absent, the default) from an explicit value, and the
 * variables adapter writes whichever state it holds.
 */
data class UpdateIntegrationMutation(
  val integration: Optional<IntegrationInput> = Optional.Absent
) : Mutation<UpdateIntegrationMutation.Data> {
    override fun id(): String = OPERATION_ID
  
    override fun document(): String = OPERATION_DOCUMENT
  
    override fun name(): String = OPERATION_NAME
  
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      UpdateIntegrationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  
    override fun adapter(): Adapter<Data> = UpdateIntegrationMutation_ResponseAdapter.Data.obj()
  
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.meltero.ada.destinationapikit.type.Mutation.type
    )
  
      .selections(UpdateIntegrationMutationSelections.__root)
      .build()
  
    data class Data(
      val updateIntegrationUnion: UpdateIntegrationUnion
    ) : Mutation.Data
  
    data class OnUpdateIntegrationResponse(
      val message: String
    )
  
    /**
     * Because state is nullable, an error can be decoded even when the server sends no state
     * value.
     */
    data class OnUpdateIntegrationError(
      val message: String,
      val state: UpdateIntegrationErrorStates?
    )
  
    /**
     * Both branches are nullable because a reply matches only one of the two inline fragments, and
     * __typename names which one it is.
     */
    data class UpdateIntegrationUnion(
      val __typename: String,
      val onUpdateIntegrationResponse: OnUpdateIntegrationResponse?,
      val onUpdateIntegrationError: OnUpdateIntegrationError?
    )
  
    companion object {
      const val OPERATION_ID: String =
          "db2eeb242a98549e4696316f34bb179684c45ce2a66438ba4aeb7640b2d81ac1"
  
      /**
       * ${'$'} puts a literal dollar sign into the Kotlin string. The UpdateIntegrationUnion alias
       * is the key the response adapter reads into Data.
       */
      val OPERATION_DOCUMENT: String
        get() = "mutation UpdateIntegration(${'$'}integration: IntegrationInput) { UpdateIntegrationUnion: updateIntegration(integration: ${'$'}integration) { __typename ... on UpdateIntegrationResponse { message } ... on UpdateIntegrationError { message state } } }"

      const val OPERATION_NAME: String = "UpdateIntegration"
    }
  }
