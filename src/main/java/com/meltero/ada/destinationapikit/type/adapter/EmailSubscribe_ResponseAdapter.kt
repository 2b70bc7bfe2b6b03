/*
 * Maps EmailSubscribe to and from a JSON string, using safeValueOf to read the incoming token and
 * rawValue to write the outgoing one.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.EmailSubscribe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailSubscribe_ResponseAdapter : Adapter<EmailSubscribe> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailSubscribe {
    // A null token fails at !! before any lookup.
    val rawValue = reader.nextString()!!
    return EmailSubscribe.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailSubscribe) {
    // The !! requires a non-null rawValue, so no JSON null is ever written for this field.
    writer.value(value.rawValue!!)
  }
}
