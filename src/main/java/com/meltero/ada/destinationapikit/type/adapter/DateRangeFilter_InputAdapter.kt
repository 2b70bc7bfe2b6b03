/*
 * Writes a DateRangeFilter input as a "type" string followed by a nested "value" object built by
 * DateRangeType_InputAdapter. Both fields are always written. Reading is unsupported, and the
 * enclosing braces are the caller's job.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.DateRangeFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeFilter_InputAdapter : Adapter<DateRangeFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeFilter {
    // This adapter only serializes request input, so parsing one from a response throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRangeFilter) {
    writer.name("type")
    DateRangeFilterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    // obj() wraps the range in its own braces. Its from and to fields appear only when present, so
    // the result may be {}.
    DateRangeType_InputAdapter.obj().toJson(writer, customScalarAdapters, value.value)
  }
}
