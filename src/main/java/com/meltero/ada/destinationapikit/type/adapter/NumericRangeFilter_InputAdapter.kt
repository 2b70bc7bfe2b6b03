/*
 * Writes a NumericRangeFilter input as a "type" string followed by a "values" array of range
 * objects. Both fields are always written. Reading throws, and the outer braces are left to the
 * caller.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.NumericRangeFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NumericRangeFilter_InputAdapter : Adapter<NumericRangeFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumericRangeFilter {
    // Input objects are only serialized, never parsed, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumericRangeFilter) {
    writer.name("type")
    NumericRangeFilterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("values")
    // Each range gets its own braces from obj(), and list() wraps them in an array. One range with
    // only from = 10.0 gives "values":[{"from":10.0}].
    NumericValueRangeType_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.values)
  }
}
