/*
 * Turns a JSON string into CreateUserErrorStates through safeValueOf, and writes the value back
 * out as its rawValue string.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.CreateUserErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateUserErrorStates_ResponseAdapter : Adapter<CreateUserErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserErrorStates {
    // The !! rejects a null token with a NullPointerException before it reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return CreateUserErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserErrorStates) {
    writer.value(value.rawValue)
  }
}
