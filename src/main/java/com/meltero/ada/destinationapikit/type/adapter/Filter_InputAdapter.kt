/*
 * Writes a Filter input object. "type" is always written. "filterItems" appears only when it is
 * Optional.Present, and it may then be a JSON array or an explicit null. Reading is unsupported,
 * and the outer braces come from the caller.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.Filter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Filter_InputAdapter : Adapter<Filter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Filter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Filter) {
    writer.name("type")
    FilterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // Skipping an Absent list means the key is omitted rather than sent as null.
    if (value.filterItems is Optional.Present) {
      writer.name("filterItems")
      // The chain is applied right to left. present() unwraps the Optional, nullable() lets
      // Present(null) write null, list() writes an array, and obj() braces each FilterItem. Two
      // items give "filterItems":[{…},{…}].
      FilterItem_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filterItems)
    }
  }
}
