/*
 * Serializes the single ids variable of MarkJourneyCardsAsReadMutation as a JSON array of objects;
 * reading variables back is unsupported and throws IllegalStateException.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.MarkJourneyCardsAsReadMutation
import com.meltero.ada.destinationapikit.type.adapter.JourneyCardReadInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MarkJourneyCardsAsReadMutation_VariablesAdapter : Adapter<MarkJourneyCardsAsReadMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkJourneyCardsAsReadMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkJourneyCardsAsReadMutation) {
    writer.name("ids")
    // obj() writes each element as a JSON object through the input adapter, and list() wraps them
    // in one array, so three inputs become an array of three objects and an empty list becomes [].
    JourneyCardReadInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.ids)
  }
}
