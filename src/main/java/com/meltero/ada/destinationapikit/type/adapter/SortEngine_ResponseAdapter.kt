/*
 * Converts SortEngine values to and from JSON strings. fromJson reads one string token and maps it
 * through SortEngine.safeValueOf, and toJson writes the value's rawValue back unchanged.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.SortEngine
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SortEngine_ResponseAdapter : Adapter<SortEngine> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortEngine {
    // The !! makes a JSON null fail with a NullPointerException here, before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return SortEngine.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortEngine) {
    writer.value(value.rawValue)
  }
}
