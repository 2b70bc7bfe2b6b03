/*
 * Reads and writes CreateAddressErrorStates as a plain JSON string. The incoming token is resolved
 * through safeValueOf, and the outgoing form is rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.CreateAddressErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateAddressErrorStates_ResponseAdapter : Adapter<CreateAddressErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAddressErrorStates {
    // A null token cannot be resolved. The !! throws a NullPointerException before safeValueOf is
    // called.
    val rawValue = reader.nextString()!!
    return CreateAddressErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAddressErrorStates) {
    writer.value(value.rawValue)
  }
}
