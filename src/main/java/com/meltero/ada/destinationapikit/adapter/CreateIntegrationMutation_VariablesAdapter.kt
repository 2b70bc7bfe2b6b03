/*
 * Writes the create-integration mutation's variables for Apollo; integration is optional, so the
 * JSON may carry the integration object or no key at all. Variables only travel out, so reading
 * them throws.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.CreateIntegrationMutation
import com.meltero.ada.destinationapikit.type.adapter.IntegrationInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CreateIntegrationMutation_VariablesAdapter : Adapter<CreateIntegrationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIntegrationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIntegrationMutation) {
    // Absent writes nothing, leaving the variable out of the request rather than sending null.
    if (value.integration is Optional.Present) {
      writer.name("integration")
      // present() unwraps the Present value before obj() writes it as a nested JSON object.
      IntegrationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.integration)
    }
  }
}
