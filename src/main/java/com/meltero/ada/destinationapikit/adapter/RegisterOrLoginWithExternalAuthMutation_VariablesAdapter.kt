/*
 * Serializes the variables of RegisterOrLoginWithExternalAuthMutation into JSON for sending, and
 * refuses to read them back. toJson always writes token, tokenSource, tokenType and client. It
 * writes email, firstName and lastName only when they are Optional.Present, so an absent optional
 * is left out of the JSON rather than sent as null.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.RegisterOrLoginWithExternalAuthMutation
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.TokenSource_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.TokenType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegisterOrLoginWithExternalAuthMutation_VariablesAdapter : Adapter<RegisterOrLoginWithExternalAuthMutation> {
  /**
   * Variables only travel from client to server, so there is no JSON shape to parse back, and any
   * call fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterOrLoginWithExternalAuthMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes bare name/value pairs with no beginObject or endObject, so the caller must already have
   * opened the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterOrLoginWithExternalAuthMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("tokenSource")
    TokenSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.tokenSource)
    writer.name("tokenType")
    TokenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    writer.name("client")
    Client_ResponseAdapter.toJson(writer, customScalarAdapters, value.client)
    // Optional.Absent skips both the name and the value. Optional.Present(null) writes "email":
    // null through the nullable adapter, so a value given as null stays distinct from one not
    // given.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
