/*
 * Describes the ExportMe GraphQL mutation for Apollo's runtime. The companion holds the operation
 * id, name and query text, which id(), name() and document() return, while adapter() and
 * rootField() give the response parser and the compiled selection tree used to read the reply into
 * Data. The reply nests as Data, then Me, then Export, where Export carries the returned
 * __typename plus one nullable field for each inline fragment in the query.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.ExportMeMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.selections.ExportMeMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Requests an export of the current user's data.
 */
class ExportMeMutation() : Mutation<ExportMeMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "152f8a9238ab9657dbce7586aab7be20a66f61c2379597e1e521290d2fbded92"

    const val OPERATION_NAME: String = "ExportMe"

    val OPERATION_DOCUMENT: String
      get() = "mutation ExportMe { me { export { __typename ... on ExportUserResponse { message } ... on ExportUserError { message } } } }"
  }

  /**
   * The operation has no variables, so every instance describes the same request; equality
   * compares only the runtime class, and hashCode follows that class to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ExportMeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.meltero.ada.destinationapikit.type.Mutation.type)
    .selections(ExportMeMutationSelections.__root)
    .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val me: Me
  ) : Mutation.Data

  data class Me(
    val export: Export
  )

  data class Export(
    val __typename: String,
    val onExportUserResponse: OnExportUserResponse?,
    val onExportUserError: OnExportUserError?
  )

  data class OnExportUserResponse(
    val message: String
  )

  data class OnExportUserError(
    val message: String
  )
}
