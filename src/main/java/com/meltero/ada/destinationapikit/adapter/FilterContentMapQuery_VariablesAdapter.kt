/*
 * Serialises the variables of FilterContentMapQuery into a JSON object the caller has already
 * opened, and reading them back is refused with an IllegalStateException. mapId is the only
 * variable written unconditionally. Each of the others is written only when it is
 * Optional.Present, in the order of the code. Unlike the grid variables, every optional variable
 * here passes through a nullable adapter, so an explicit null can be sent and stays distinct from
 * leaving the key out.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.FilterContentMapQuery
import com.meltero.ada.destinationapikit.type.adapter.AlphanumericFilter_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.AreaRectType_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.DateRangeFilter_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.LonLatType_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.NumericRangeFilter_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.SortEngine_ResponseAdapter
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

object FilterContentMapQuery_VariablesAdapter : Adapter<FilterContentMapQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: FilterContentMapQuery) {
    writer.name("mapId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mapId)
    // Optional.Absent leaves mapMenuItemId out, while Optional.Present(null) writes
    // "mapMenuItemId": null.
    if (value.mapMenuItemId is Optional.Present) {
      writer.name("mapMenuItemId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mapMenuItemId)
    }
    if (value.areaRect is Optional.Present) {
      writer.name("areaRect")
      // obj() writes the rectangle as a nested object through its input adapter, and nullable()
      // lets a present null pass as JSON null.
      AreaRectType_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.areaRect)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      LonLatType_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.popularRoutes is Optional.Present) {
      writer.name("popularRoutes")
      // list().nullable() allows the whole list to be null, but its elements still go through
      // StringAdapter, which writes non-null strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.popularRoutes)
    }
    if (value.searchText is Optional.Present) {
      writer.name("searchText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchText)
    }
    if (value.channels is Optional.Present) {
      writer.name("channels")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.channels)
    }
    if (value.numericRangeFilters is Optional.Present) {
      writer.name("numericRangeFilters")
      // Each filter is written as an object by its input adapter. The list itself may be null, but
      // its elements may not.
      NumericRangeFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.numericRangeFilters)
    }
    if (value.alphanumericFilters is Optional.Present) {
      writer.name("alphanumericFilters")
      AlphanumericFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.alphanumericFilters)
    }
    if (value.dateRangeFilters is Optional.Present) {
      writer.name("dateRangeFilters")
      DateRangeFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.dateRangeFilters)
    }
    if (value.sortEngine is Optional.Present) {
      writer.name("sortEngine")
      // sortEngine is encoded by SortEngine_ResponseAdapter, and the nullable() wrapper turns a
      // present null into JSON null.
      SortEngine_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortEngine)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // offset and limit use NullableIntAdapter, so a present null is written as null; in the grid
      // variables the same names require a number.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.locale)
    }
  }
}
