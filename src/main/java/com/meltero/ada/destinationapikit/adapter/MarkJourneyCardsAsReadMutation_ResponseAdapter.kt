/*
 * Converts the JSON result of the mutation that marks journey cards as read to and from its model,
 * which holds a single required Boolean under markJourneyCardsAsRead.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.MarkJourneyCardsAsReadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkJourneyCardsAsReadMutation_ResponseAdapter {
  /**
   * @link [MarkJourneyCardsAsReadMutation.Data] 
   */
  object Data : Adapter<MarkJourneyCardsAsReadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markJourneyCardsAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkJourneyCardsAsReadMutation.Data {
      var markJourneyCardsAsRead: Boolean? = null

      // The label lets the break in the when's else branch leave the while loop itself. The loop
      // ends once selectName returns no index into RESPONSE_NAMES.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markJourneyCardsAsRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null flag makes !! throw, because the model holds a non-null Boolean.
      return MarkJourneyCardsAsReadMutation.Data(
        markJourneyCardsAsRead = markJourneyCardsAsRead!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarkJourneyCardsAsReadMutation.Data
    ) {
      writer.name("markJourneyCardsAsRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.markJourneyCardsAsRead)
    }
  }
}
