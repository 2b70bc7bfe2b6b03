/*
 * Writes VersionCompatibilityQuery's variables, the version string followed by the client, as JSON
 * fields; fromJson throws because these variables are only ever written.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.VersionCompatibilityQuery
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VersionCompatibilityQuery_VariablesAdapter : Adapter<VersionCompatibilityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionCompatibilityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionCompatibilityQuery) {
    // The version is sent as an opaque string; nothing on this side parses or compares it.
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
    // Client is required here and always written, whereas SendSosSmsMutation omits it when it is
    // absent.
    writer.name("client")
    Client_ResponseAdapter.toJson(writer, customScalarAdapters, value.client)
  }
}
