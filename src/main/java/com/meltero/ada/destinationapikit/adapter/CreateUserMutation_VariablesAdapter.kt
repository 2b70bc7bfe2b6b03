/*
 * Writes the create-user mutation's variables for Apollo: a user key holding the nested input
 * object, then a client key. Reading variables back is unsupported and throws
 * IllegalStateException.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.CreateUserMutation
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.UserInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateUserMutation_VariablesAdapter : Adapter<CreateUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation) {
    writer.name("user")
    UserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    writer.name("client")
    // Client goes through its response adapter directly, with no obj() wrapper around it.
    Client_ResponseAdapter.toJson(writer, customScalarAdapters, value.client)
  }
}
