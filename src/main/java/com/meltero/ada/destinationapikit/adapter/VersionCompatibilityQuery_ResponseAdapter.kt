/*
 * Reads and writes the version-compatibility query response, whose only field
 * "versionCompatibility" holds a VersionCompatibilityStatus. Data loops over field names and
 * passes the value to VersionCompatibilityStatus_ResponseAdapter wrapped in nullable(), so a JSON
 * null or a missing key gives a null status.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.VersionCompatibilityQuery
import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.meltero.ada.destinationapikit.type.adapter.VersionCompatibilityStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object VersionCompatibilityQuery_ResponseAdapter {  

  object Data : Adapter<VersionCompatibilityQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionCompatibilityQuery.Data {
      var _versionCompatibility: VersionCompatibilityStatus? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // This is the only matched index, and any other result from selectName ends the loop.
          0 -> _versionCompatibility = VersionCompatibilityStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VersionCompatibilityQuery.Data(
        versionCompatibility = _versionCompatibility
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionCompatibilityQuery.Data) {
      writer.name("versionCompatibility")
      VersionCompatibilityStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.versionCompatibility)
    }

    /**
     * Its entries line up with the when cases above: index 0 is "versionCompatibility".
     */
    val RESPONSE_NAMES: List<String> = listOf("versionCompatibility")
  }
}
