/*
 * Serializes the delete-integration mutation's variables for Apollo, writing the integration key
 * only when the optional is present; parsing variables from JSON is not supported and throws.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.DeleteIntegrationMutation
import com.meltero.ada.destinationapikit.type.adapter.IntegrationInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object DeleteIntegrationMutation_VariablesAdapter : Adapter<DeleteIntegrationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteIntegrationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteIntegrationMutation) {
    // With Optional.Absent no key is written, so the variable is omitted rather than sent as null.
    if (value.integration is Optional.Present) {
      writer.name("integration")
      // present() unwraps the value, then obj() nests it as its own JSON object.
      IntegrationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.integration)
    }
  }
}
