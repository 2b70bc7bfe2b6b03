/*
 * Converts DeleteIntegrationErrorStates to and from a JSON string. Reading runs the string token
 * through safeValueOf, and writing emits rawValue.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.DeleteIntegrationErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteIntegrationErrorStates_ResponseAdapter : Adapter<DeleteIntegrationErrorStates> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteIntegrationErrorStates {
    // The !! rejects a JSON null with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DeleteIntegrationErrorStates.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteIntegrationErrorStates) {
    // The !! here requires rawValue to be non-null at write time. Otherwise writing throws instead
    // of producing a JSON null.
    writer.value(value.rawValue!!)
  }
}
