/*
 * Converts UpdateIntegrationErrorStates values to and from JSON strings. fromJson reads one string
 * token and maps it with UpdateIntegrationErrorStates.safeValueOf, and toJson writes the value's
 * rawValue as a plain JSON string.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UpdateIntegrationErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateIntegrationErrorStates_ResponseAdapter : Adapter<UpdateIntegrationErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateIntegrationErrorStates {
    // The !! rejects a JSON null here, before safeValueOf sees the text.
    val rawValue = reader.nextString()!!
    return UpdateIntegrationErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateIntegrationErrorStates) {
    writer.value(value.rawValue)
  }
}
