/*
 * Writes the variables of LoginUserMutation as JSON name and value pairs for an outgoing request,
 * and refuses to read them back. The username and password go through Apollo's string adapter, and
 * client goes through Client_ResponseAdapter, in that order.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.LoginUserMutation
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginUserMutation_VariablesAdapter : Adapter<LoginUserMutation> {
  /**
   * Variables only ever travel from client to server, so any attempt to parse them ends in an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginUserMutation) {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // Client is required here and written on every call, unlike SendSosSmsMutation, where it may
    // be left out.
    writer.name("client")
    Client_ResponseAdapter.toJson(writer, customScalarAdapters, value.client)
  }
}
