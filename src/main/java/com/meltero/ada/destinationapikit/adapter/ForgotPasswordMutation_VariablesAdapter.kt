/*
 * Writes the forgot-password mutation's single variable, email, into the JSON Apollo sends;
 * reading variables back is not supported and throws IllegalStateException.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.ForgotPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ForgotPasswordMutation_VariablesAdapter : Adapter<ForgotPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForgotPasswordMutation) {
    writer.name("email")
    // email is not optional, so the key is always written, as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
