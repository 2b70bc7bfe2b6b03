/*
 * Writes an IntegrationInput object for request variables. "type", "id" and "authToken" are always
 * written as strings, in that order. "refreshToken" is added only when it is Optional.Present.
 * Reading is unsupported, and the enclosing braces must come from the caller.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.IntegrationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object IntegrationInput_InputAdapter : Adapter<IntegrationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntegrationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntegrationInput) {
    writer.name("type")
    // StringAdapter takes a non-null String, so each of the three required fields must be set
    // before serialization.
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("authToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.authToken)
    // With refreshToken = Absent the output ends after "authToken", with no refreshToken key at
    // all.
    if (value.refreshToken is Optional.Present) {
      writer.name("refreshToken")
      // present() unwraps the Optional, and because the inner adapter is StringAdapter rather than
      // a nullable one, the present value is written as a string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
