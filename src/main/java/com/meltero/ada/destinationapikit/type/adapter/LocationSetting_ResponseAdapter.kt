/*
 * Converts LocationSetting to and from a JSON string. The incoming token is resolved with
 * safeValueOf, and the outgoing value is rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.LocationSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationSetting_ResponseAdapter : Adapter<LocationSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSetting {
    // The !! rejects a JSON null before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return LocationSetting.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSetting) {
    writer.value(value.rawValue)
  }
}
