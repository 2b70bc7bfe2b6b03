/*
 * Writes an AlphanumericFilter input object into request JSON as a "type" field followed by a
 * "values" array. Only names and values are written, so the caller must open and close the
 * surrounding object, as an obj() wrapper does.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.AlphanumericFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlphanumericFilter_InputAdapter : Adapter<AlphanumericFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlphanumericFilter {
    // Input objects only travel out in variables, so any attempt to read one from a response is
    // rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlphanumericFilter) {
    writer.name("type")
    AlphanumericFilterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("values")
    // Every element goes through StringAdapter. For values ["a", "b"] this writes
    // "values":["a","b"].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
  }
}
