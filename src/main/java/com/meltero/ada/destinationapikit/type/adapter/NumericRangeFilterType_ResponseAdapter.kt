/*
 * Converts NumericRangeFilterType to and from a JSON string. Reads are resolved with safeValueOf,
 * and writes output rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.NumericRangeFilterType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NumericRangeFilterType_ResponseAdapter : Adapter<NumericRangeFilterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumericRangeFilterType {
    // A JSON null fails at !! before the lookup.
    val rawValue = reader.nextString()!!
    return NumericRangeFilterType.safeValueOf(rawValue)
  }

  /**
   * NumericRangeFilter_InputAdapter calls this for its "type" field, so rawValue is what reaches
   * request variables.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumericRangeFilterType) {
    writer.value(value.rawValue)
  }
}
