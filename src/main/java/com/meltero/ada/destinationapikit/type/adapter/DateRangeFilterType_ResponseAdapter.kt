/*
 * Converts DateRangeFilterType to and from a JSON string. fromJson maps the next string through
 * safeValueOf, and toJson writes rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.DateRangeFilterType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeFilterType_ResponseAdapter : Adapter<DateRangeFilterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeFilterType {
    // A JSON null throws a NullPointerException at !!.
    val rawValue = reader.nextString()!!
    return DateRangeFilterType.safeValueOf(rawValue)
  }

  /**
   * DateRangeFilter_InputAdapter calls this for its "type" field, so rawValue is the string placed
   * in request variables.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRangeFilterType) {
    writer.value(value.rawValue)
  }
}
