/*
 * Maps AddressType to and from its JSON string form. Reading takes the next string token and
 * passes it to AddressType.safeValueOf, and writing emits the value's rawValue, so both directions
 * go through the same string.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.AddressType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressType_ResponseAdapter : Adapter<AddressType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressType {
    // The !! makes a JSON null fail with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return AddressType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressType) {
    writer.value(value.rawValue)
  }
}
