/*
 * Converts the VersionCompatibilityStatus enum to and from its JSON string form for Apollo.
 * fromJson reads the next string token and maps it with safeValueOf. toJson writes the value's
 * rawValue, so the enum goes both ways through that raw string.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VersionCompatibilityStatus_ResponseAdapter : Adapter<VersionCompatibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionCompatibilityStatus {
    val rawValue = reader.nextString()!!
    return VersionCompatibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionCompatibilityStatus) {
    writer.value(value.rawValue)
  }
}
