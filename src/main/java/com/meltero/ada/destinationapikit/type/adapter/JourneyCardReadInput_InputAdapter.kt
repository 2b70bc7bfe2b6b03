/*
 * Writes a JourneyCardReadInput object with two required string fields, "journeyId" then "cardId",
 * each through StringAdapter. Reading throws because this type is only sent as input, and the
 * surrounding object braces are the caller's job.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.JourneyCardReadInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JourneyCardReadInput_InputAdapter : Adapter<JourneyCardReadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JourneyCardReadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JourneyCardReadInput) {
    writer.name("journeyId")
    // Both ids are always written. For ids "j1" and "c1" the body is
    // "journeyId":"j1","cardId":"c1".
    StringAdapter.toJson(writer, customScalarAdapters, value.journeyId)
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
  }
}
