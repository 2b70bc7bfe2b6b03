/*
 * Converts LoginErrorReason to and from a JSON string. fromJson resolves the next string with
 * safeValueOf, and toJson writes rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.LoginErrorReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginErrorReason_ResponseAdapter : Adapter<LoginErrorReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginErrorReason {
    // A null token throws a NullPointerException at !! instead of being mapped.
    val rawValue = reader.nextString()!!
    return LoginErrorReason.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginErrorReason) {
    writer.value(value.rawValue)
  }
}
