package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.SearchQuery
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.QueryMap_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * text is always written. query, offset, limit and client are written only when Present, so an
   * omitted variable leaves no key in the JSON.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery) {
    writer.name("text")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    if (value.query is Optional.Present) {
      writer.name("query")
      // query may be an explicit null or a list of QueryMap inputs.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(QueryMap_InputAdapter)))).toJson(writer, customScalarAdapters, value.query)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.client is Optional.Present) {
      writer.name("client")
      Adapters._present(Adapters._nullable(Client_ResponseAdapter)).toJson(writer, customScalarAdapters, value.client)
    }
  }
}
