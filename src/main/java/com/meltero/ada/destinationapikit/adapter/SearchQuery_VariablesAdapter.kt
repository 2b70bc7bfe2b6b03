/*
 * Writes the variables of SearchQuery as JSON and refuses to read them back. Only text is always
 * written. query, offset, limit and client are written only when Optional.Present, each through an
 * adapter wrapped in present() so it accepts the Optional. When Absent they are left out entirely.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.SearchQuery
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.QueryMap_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    // Variables are only ever sent, so there is nothing to parse and the call fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits name/value pairs only, so the caller must already have opened the surrounding object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    // query is sent as an array of QueryMap objects, and each element is written by
    // QueryMap_InputAdapter inside its own object.
    if (value.query is Optional.Present) {
      writer.name("query")
      QueryMap_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    // nullable() lets Present(null) go out as an explicit null client, unlike the mutation
    // variables above, where client is always written.
    if (value.client is Optional.Present) {
      writer.name("client")
      Client_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.client)
    }
  }
}
