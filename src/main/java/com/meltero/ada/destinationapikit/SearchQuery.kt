/*
 * Defines a GraphQL "search" operation for Apollo Kotlin. It holds the query variables, hands them
 * to a generated variables adapter, and parses the reply through a response adapter into nested
 * Data, Search and Entry objects. The id, document text and name come from the companion
 * constants. rootField links the reply to the schema's Query type and its generated selections.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.SearchQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.SearchQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.SearchQuerySelections
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.QueryMap
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only text is required. Optional.Absent marks a variable as unset, while Optional.Present(null)
 * sets a nullable one such as offset to null.
 */
data class SearchQuery(
  val text: String,
  val query: Optional<List<QueryMap>> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val client: Optional<Client?> = Optional.Absent
) : Query<SearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape from the root "data" field downward. It uses the schema's Query
   * type, not Apollo's Query interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.meltero.ada.destinationapikit.type.Query.type
  ).selections(SearchQuerySelections.__root).build()

  data class Data(
    val search: Search
  ) : Query.Data

  /**
   * Mirrors the selection set in the document's search field.
   */
  data class Search(
    val offset: Int,
    val limit: Int,
    val total: Int,
    val length: Int,
    val entries: List<Entry>
  )

  data class Entry(
    val id: String,
    val contentType: String,
    val title: String,
    val subTitle: String,
    val imageUrl: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9fe97380e5bf0d3d5630b21979b297c25e753b1583abad0b849d29e442a5457f"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $text as a template. The declared
     * variables mirror the constructor properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query search(${'$'}text: String!, ${'$'}query: [QueryMap!], ${'$'}offset: Int, ${'$'}limit: Int, ${'$'}client: Client) { search(text: ${'$'}text, query: ${'$'}query, offset: ${'$'}offset, limit: ${'$'}limit, client: ${'$'}client) { offset limit total length entries { id contentType title subTitle imageUrl } } }"

    const val OPERATION_NAME: String = "search"
  }
}
