/*
 * Writes a Location input object with optional "lat" and "lon" fields, each sent as a string. A
 * field that is Optional.Absent produces no key, so an empty Location writes nothing between the
 * caller's braces. Reading is unsupported.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.Location
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Location_InputAdapter : Adapter<Location> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
    // Only Optional.Present values are written. lat = Present("52.5") with lon Absent writes just
    // "lat":"52.5".
    if (value.lat is Optional.Present) {
      writer.name("lat")
      // StringAdapter is not nullable, so a present lat is written as a string value.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lat)
    }
    if (value.lon is Optional.Present) {
      writer.name("lon")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lon)
    }
  }
}
