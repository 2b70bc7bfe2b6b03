/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends a list of JourneyCardReadInput values as
 * the ids variable and reads back one Boolean. serializeVariables passes this instance to the
 * variables adapter, adapter() parses the reply into Data, and rootField() gives the selections
 * used to read it.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.MarkJourneyCardsAsReadMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.MarkJourneyCardsAsReadMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.MarkJourneyCardsAsReadMutationSelections
import com.meltero.ada.destinationapikit.type.JourneyCardReadInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MarkJourneyCardsAsReadMutation(
  val ids: List<JourneyCardReadInput>,
) : Mutation<MarkJourneyCardsAsReadMutation.Data> {
  /**
   * The result is a non-nullable Boolean, so the reply must hold a value for
   * markJourneyCardsAsRead.
   */
  data class Data(
    val markJourneyCardsAsRead: Boolean,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = 
  MarkJourneyCardsAsReadMutation_ResponseAdapter.Data.obj()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      MarkJourneyCardsAsReadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.meltero.ada.destinationapikit.type.Mutation.type)
      .selections(MarkJourneyCardsAsReadMutationSelections.__root)
      .build()

  /**
   * id(), document() and name() all return the fixed companion constants, so every instance
   * reports the same operation whatever ids it carries.
   */
  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "25e7b4a27399122308000eb50d8bec22cb7b2e8dfaddd21570b2950ea047a3cf"
    /**
     * The declared type [JourneyCardReadInput!]! bars a null list and null elements, matching the
     * non-nullable ids property; an empty list still fits.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MarkJourneyCardsAsRead(\$ids: [JourneyCardReadInput!]!) { markJourneyCardsAsRead(ids: \$ids) }"
    const val OPERATION_NAME: String = "MarkJourneyCardsAsRead"
  }
}
