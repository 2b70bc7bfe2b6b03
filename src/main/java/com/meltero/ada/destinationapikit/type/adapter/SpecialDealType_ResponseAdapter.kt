/*
 * Converts SpecialDealType values to and from JSON strings. fromJson reads a single string token
 * and hands it to SpecialDealType.safeValueOf, and toJson writes rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.SpecialDealType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SpecialDealType_ResponseAdapter : Adapter<SpecialDealType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialDealType {
    // A null token stops here at the !!, so safeValueOf only ever receives a non-null string.
    val rawValue = reader.nextString()!!
    return SpecialDealType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialDealType) {
    writer.value(value.rawValue)
  }
}
