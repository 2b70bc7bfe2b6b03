/*
 * Serializes UpdateAddressMutation's one variable, address, as a nested JSON object; fromJson
 * throws because these variables are never parsed.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UpdateAddressMutation
import com.meltero.ada.destinationapikit.type.adapter.AddressInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateAddressMutation_VariablesAdapter : Adapter<UpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressMutation) {
    writer.name("address")
    // obj() makes the input adapter write the address as a JSON object under the key opened just
    // above.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
