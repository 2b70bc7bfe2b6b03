/*
 * Maps LogoutErrorReason between a JSON string and the typed value, reading through safeValueOf
 * and writing rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.LogoutErrorReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutErrorReason_ResponseAdapter : Adapter<LogoutErrorReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutErrorReason {
    // The !! rejects a JSON null with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return LogoutErrorReason.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutErrorReason) {
    writer.value(value.rawValue)
  }
}
