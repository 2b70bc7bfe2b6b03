/*
 * Converts UpdateAddressErrorStates values to and from JSON strings. fromJson reads one string
 * token and resolves it through UpdateAddressErrorStates.safeValueOf, and toJson writes rawValue
 * back as a plain JSON string.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UpdateAddressErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateAddressErrorStates_ResponseAdapter : Adapter<UpdateAddressErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressErrorStates {
    // A JSON null fails at the !! here, so no null state is returned.
    val rawValue = reader.nextString()!!
    return UpdateAddressErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressErrorStates) {
    writer.value(value.rawValue)
  }
}
