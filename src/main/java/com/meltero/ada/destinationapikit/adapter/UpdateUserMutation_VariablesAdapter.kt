/*
 * Serializes UpdateUserMutation's user variable as a JSON object through
 * UserUpdateInput_InputAdapter; fromJson always throws because variables are only ever sent.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UpdateUserMutation
import com.meltero.ada.destinationapikit.type.adapter.UserUpdateInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation) {
    writer.name("user")
    // The name call just before must come first, since the JSON writer expects each value inside
    // an object to follow its key.
    UserUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
