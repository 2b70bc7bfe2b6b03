/*
 * Writes a LonLatType input object as two required numeric fields, "lon" then "lat", through
 * DoubleAdapter. AreaRectType_InputAdapter nests it under obj() for each corner. Reading is
 * rejected because the type is input-only.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.LonLatType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LonLatType_InputAdapter : Adapter<LonLatType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LonLatType {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LonLatType) {
    writer.name("lon")
    // lon is always written first. lon 13.4 and lat 52.5 produce "lon":13.4,"lat":52.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
  }
}
