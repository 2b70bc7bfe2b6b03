/*
 * Converts FilterType to and from a JSON string, resolving reads with safeValueOf and writing
 * rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.FilterType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FilterType_ResponseAdapter : Adapter<FilterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterType {
    // The !! turns a null token into a NullPointerException.
    val rawValue = reader.nextString()!!
    return FilterType.safeValueOf(rawValue)
  }

  /**
   * Filter_InputAdapter uses this for its "type" field in request variables.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterType) {
    writer.value(value.rawValue)
  }
}
