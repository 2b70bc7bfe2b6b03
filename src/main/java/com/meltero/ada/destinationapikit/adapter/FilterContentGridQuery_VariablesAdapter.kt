/*
 * Serialises the variables of FilterContentGridQuery as name/value pairs for a request, and
 * reading them back always fails with an IllegalStateException. gridId is always written, while
 * every other variable is written only when it is Optional.Present, in the fixed order of the
 * code. For example, gridId "g1" with limit Present(20) and everything else Absent writes
 * "gridId":"g1","limit":20 and nothing more.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.FilterContentGridQuery
import com.meltero.ada.destinationapikit.type.adapter.AlphanumericFilter_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.DateRangeFilter_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.NumericRangeFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter

object FilterContentGridQuery_VariablesAdapter : Adapter<FilterContentGridQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentGridQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: FilterContentGridQuery) {
    // Only names and values are written, with no beginObject call, so the caller must already have
    // opened the enclosing JSON object.
    writer.name("gridId")
    StringAdapter.toJson(writer, customScalarAdapters, value.gridId)
    // An Absent variable is skipped entirely, so its key is left out rather than sent as null.
    if (value.channels is Optional.Present) {
      writer.name("channels")
      // None of these adapters has a nullable() step, so each present list and each of its
      // elements is written as a non-null value.
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.channels)
    }
    if (value.numericRangeFilters is Optional.Present) {
      writer.name("numericRangeFilters")
      // obj() writes each filter element as a nested object through its input adapter, and list()
      // wraps the elements in a JSON array.
      NumericRangeFilter_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.numericRangeFilters)
    }
    if (value.alphanumericFilters is Optional.Present) {
      writer.name("alphanumericFilters")
      AlphanumericFilter_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.alphanumericFilters)
    }
    if (value.dateRangeFilters is Optional.Present) {
      writer.name("dateRangeFilters")
      DateRangeFilter_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.dateRangeFilters)
    }
    if (value.seed is Optional.Present) {
      writer.name("seed")
      // seed, offset and limit follow the same pattern with the non-null IntAdapter, so a present
      // value is written as a plain JSON number.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.locale)
    }
  }
}
