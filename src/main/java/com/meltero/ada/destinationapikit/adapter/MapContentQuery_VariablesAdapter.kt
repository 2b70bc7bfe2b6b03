/*
 * Writes the map content query's variables as JSON fields and is never used for reading. mapId,
 * limit and offset are always written, while every other variable is wrapped in Optional and
 * written only when it is Present. This keeps two cases distinct: an Absent variable produces no
 * key at all, while Present(null) produces the key with a null value.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.MapContentQuery
import com.meltero.ada.destinationapikit.type.adapter.Filter_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.Location_InputAdapter
import com.meltero.ada.destinationapikit.type.adapter.SortEngine_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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

/**
 * @link [MapContentQuery] 
 */
object MapContentQuery_VariablesAdapter : Adapter<MapContentQuery> {
  /**
   * Reading variables back is not supported, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MapContentQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MapContentQuery
  ) {
    writer.name("mapId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mapId)

    // present() unwraps the Optional, then the nullable object adapter writes the Location as a
    // nested object, or null when the wrapped value is null.
    if (value.mapCenter is Optional.Present) {
      writer.name("mapCenter")
      Location_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.mapCenter)
    }

    if (value.radiusKilometer is Optional.Present) {
      writer.name("radiusKilometer")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.radiusKilometer)
    }

    if (value.mapLeftTop is Optional.Present) {
      writer.name("mapLeftTop")
      Location_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.mapLeftTop)
    }

    if (value.mapRightBottom is Optional.Present) {
      writer.name("mapRightBottom")
      Location_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.mapRightBottom)
    }

    // limit and offset are plain non-null Ints and are written on every call.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    // The list adapter writes each id as a string. The nullable around it lets the whole list be
    // null, but not its elements.
    if (value.mapMenuItemIds is Optional.Present) {
      writer.name("mapMenuItemIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.mapMenuItemIds)
    }

    // Each Filter is written as a nested object through Filter_InputAdapter, inside a JSON array.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      Filter_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.filters)
    }

    if (value.sortEngine is Optional.Present) {
      writer.name("sortEngine")
      SortEngine_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sortEngine)
    }

    if (value.searchText is Optional.Present) {
      writer.name("searchText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchText)
    }

    if (value.channels is Optional.Present) {
      writer.name("channels")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.channels)
    }

    if (value.popularRoutes is Optional.Present) {
      writer.name("popularRoutes")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.popularRoutes)
    }
  }
}
