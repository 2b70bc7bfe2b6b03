/*
 * Converts AlphanumericFilterType to and from a JSON string. fromJson reads one string token and
 * resolves it with safeValueOf, and toJson writes rawValue back.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.AlphanumericFilterType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlphanumericFilterType_ResponseAdapter : Adapter<AlphanumericFilterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlphanumericFilterType {
    // A null token stops here through !! and is never passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return AlphanumericFilterType.safeValueOf(rawValue)
  }

  /**
   * AlphanumericFilter_InputAdapter also calls this to fill its "type" field, so rawValue is the
   * text sent in request variables.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlphanumericFilterType) {
    writer.value(value.rawValue)
  }
}
