/*
 * Converts EventType to and from a JSON string. fromJson resolves the token with safeValueOf, and
 * toJson writes rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.EventType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventType_ResponseAdapter : Adapter<EventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventType {
    // A JSON null throws at !!.
    val rawValue = reader.nextString()!!
    return EventType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventType) {
    // Writing requires rawValue to be non-null, which the !! enforces with a NullPointerException.
    writer.value(value.rawValue!!)
  }
}
