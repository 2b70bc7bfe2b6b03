/*
 * Converts Client values to and from JSON strings. fromJson runs the next string through
 * Client.safeValueOf, and toJson emits rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.Client
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Client_ResponseAdapter : Adapter<Client> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Client {
    // A null JSON value fails at !! instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return Client.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Client) {
    writer.value(value.rawValue)
  }
}
