/*
 * Converts TokenSource values to and from JSON strings. fromJson reads one string and resolves it
 * with TokenSource.safeValueOf, and toJson emits the stored rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.TokenSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenSource_ResponseAdapter : Adapter<TokenSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenSource {
    // Any JSON value other than a string, including null, fails at this read rather than producing
    // a TokenSource.
    val rawValue = reader.nextString()!!
    return TokenSource.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenSource) {
    writer.value(value.rawValue)
  }
}
