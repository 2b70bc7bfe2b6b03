/*
 * Converts OpeningHoursStatus to and from a JSON string. fromJson passes the next string token to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.OpeningHoursStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OpeningHoursStatus_ResponseAdapter : Adapter<OpeningHoursStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningHoursStatus {
    // The !! throws a NullPointerException for a JSON null, so safeValueOf only ever receives a
    // string.
    val rawValue = reader.nextString()!!
    return OpeningHoursStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningHoursStatus) {
    writer.value(value.rawValue)
  }
}
