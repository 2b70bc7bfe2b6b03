/*
 * Writes a QueryMap to JSON as two named string entries, field and then param, both always
 * present. Reading one back is refused: fromJson throws IllegalStateException, so this adapter
 * only serializes outgoing values.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.QueryMap
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QueryMap_InputAdapter : Adapter<QueryMap> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryMap {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryMap) {
    writer.name("field")
    // StringAdapter writes non-null strings, so neither value can be null here.
    StringAdapter.toJson(writer, customScalarAdapters, value.field)
    writer.name("param")
    StringAdapter.toJson(writer, customScalarAdapters, value.param)
  }
}
