/*
 * Converts CreateIntegrationErrorStates between a JSON string and the typed value. Reading hands
 * the string to safeValueOf, and writing emits rawValue unchanged.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.CreateIntegrationErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateIntegrationErrorStates_ResponseAdapter : Adapter<CreateIntegrationErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIntegrationErrorStates {
    // The string must be present. A JSON null throws a NullPointerException at !! rather than
    // being mapped.
    val rawValue = reader.nextString()!!
    return CreateIntegrationErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIntegrationErrorStates) {
    writer.value(value.rawValue)
  }
}
