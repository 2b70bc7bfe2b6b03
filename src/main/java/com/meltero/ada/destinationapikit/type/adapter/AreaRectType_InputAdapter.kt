/*
 * Writes an AreaRectType input as two nested corner objects, "northWest" then "southEast", each
 * produced by LonLatType_InputAdapter. Reading is unsupported, and the outer braces are left to
 * the caller.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.AreaRectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AreaRectType_InputAdapter : Adapter<AreaRectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AreaRectType {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AreaRectType) {
    writer.name("northWest")
    // obj() supplies the braces that LonLatType_InputAdapter does not write itself. For example,
    // lon 13.4 and lat 52.5 give {"lon":13.4,"lat":52.5}.
    LonLatType_InputAdapter.obj().toJson(writer, customScalarAdapters, value.northWest)
    writer.name("southEast")
    LonLatType_InputAdapter.obj().toJson(writer, customScalarAdapters, value.southEast)
  }
}
