/*
 * Writes the SendSosSmsMutation variables: phoneNumber as a string, location as a nested object,
 * and client only when it was supplied. Reading the variables back throws IllegalStateException.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.SendSosSmsMutation
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.Location_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SendSosSmsMutation_VariablesAdapter : Adapter<SendSosSmsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSosSmsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSosSmsMutation) {
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("location")
    Location_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    // An Optional.Absent client leaves the key out entirely, so the server sees no client field at
    // all; Optional.Present holding null still writes the key, with a JSON null.
    if (value.client is Optional.Present) {
      writer.name("client")
      // present() unwraps the Optional and nullable() lets the wrapped value be null, so the
      // adapter chain mirrors the optional, nullable client field.
      Client_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.client)
    }
  }
}
