/*
 * Describes a GraphQL mutation that deletes one integration and how its variables and response are
 * handled. The optional `integration` input is written out by the variables adapter, and the
 * response is read through the response adapter into `Data`. The result is a union: `__typename`
 * names the concrete result type, and the matching nullable field holds either the success message
 * or the error message with its state.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.DeleteIntegrationMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.DeleteIntegrationMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.DeleteIntegrationMutationSelections
import com.meltero.ada.destinationapikit.type.DeleteIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.IntegrationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation for deleting one Integration.
 */
data class DeleteIntegrationMutation(
  val integration: Optional<IntegrationInput> = Optional.Absent
) : Mutation<DeleteIntegrationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables are written by the separate variables adapter, which is handed the whole mutation
   * instance rather than individual values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteIntegrationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteIntegrationMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with the selection
   * tree taken from `DeleteIntegrationMutationSelections`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.meltero.ada.destinationapikit.type.Mutation.type
    )
    .selections(DeleteIntegrationMutationSelections.__root)
    .build()

  data class Data(
    val deleteIntegrationUnion: DeleteIntegrationUnion
  ) : Mutation.Data

  /**
   * The two nullable fields correspond to the two inline fragments in the operation document;
   * `__typename` shows which concrete type the server returned.
   */
  data class DeleteIntegrationUnion(
    val __typename: String,
    val onDeleteIntegrationResponse: OnDeleteIntegrationResponse?,
    val onDeleteIntegrationError: OnDeleteIntegrationError?
  )

  data class OnDeleteIntegrationResponse(
    val message: String
  )

  data class OnDeleteIntegrationError(
    val message: String,
    val state: DeleteIntegrationErrorStates?
  )

  companion object {
    const val OPERATION_ID: String = "36f4e754c5da791e02f877a39827f287668dc3cc4b190e24a8cb0657755a2b2d"

    const val OPERATION_NAME: String = "DeleteIntegration"

    /**
     * The document aliases `deleteIntegration` as `DeleteIntegrationUnion`, which is why `Data`
     * exposes `deleteIntegrationUnion`; each `${'$'}` puts a literal dollar sign into the Kotlin
     * string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteIntegration(${'$'}integration: IntegrationInput) { DeleteIntegrationUnion: deleteIntegration(integration: ${'$'}integration) { __typename ... on DeleteIntegrationResponse { message } ... on DeleteIntegrationError { message state } } }"
  }
}
