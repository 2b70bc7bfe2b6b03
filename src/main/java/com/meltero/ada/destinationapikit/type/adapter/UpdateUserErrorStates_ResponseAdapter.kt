/*
 * Converts UpdateUserErrorStates values to and from JSON strings. fromJson reads a string token
 * and resolves it with UpdateUserErrorStates.safeValueOf, and toJson writes rawValue as a plain
 * string.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UpdateUserErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateUserErrorStates_ResponseAdapter : Adapter<UpdateUserErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserErrorStates {
    // A JSON null throws at the !! rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateUserErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserErrorStates) {
    writer.value(value.rawValue)
  }
}
