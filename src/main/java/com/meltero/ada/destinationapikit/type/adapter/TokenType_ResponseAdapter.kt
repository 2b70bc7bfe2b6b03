/*
 * Converts TokenType values to and from JSON strings. fromJson reads a string token and resolves
 * it with TokenType.safeValueOf, and toJson emits rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.TokenType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenType_ResponseAdapter : Adapter<TokenType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenType {
    // The !! turns a JSON null into an exception at this point instead of passing it on.
    val rawValue = reader.nextString()!!
    return TokenType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenType) {
    writer.value(value.rawValue)
  }
}
