/*
 * Maps ContentfulTypes to a JSON string and back. Reading resolves the next string token with
 * safeValueOf, and writing outputs the value's rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.ContentfulTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentfulTypes_ResponseAdapter : Adapter<ContentfulTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentfulTypes {
    // !! rejects a JSON null with a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return ContentfulTypes.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentfulTypes) {
    writer.value(value.rawValue)
  }
}
