/*
 * Serializes VerifyLoginQuery's single client variable through Client_ResponseAdapter and rejects
 * any attempt to read variables by throwing IllegalStateException.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.VerifyLoginQuery
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyLoginQuery_VariablesAdapter : Adapter<VerifyLoginQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyLoginQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyLoginQuery) {
    // Client uses the same adapter here as in LoginUserMutation and VersionCompatibilityQuery, so
    // all three send it in one shape.
    writer.name("client")
    Client_ResponseAdapter.toJson(writer, customScalarAdapters, value.client)
  }
}
