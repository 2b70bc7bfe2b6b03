/*
 * Describes a mutation whose single root field, recordEvents, takes one argument and returns a
 * state string and an error string, both nullable.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.ContentTrackEventResponse
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object RecordContentEventMutationSelections {
  private val __recordEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The alias keys the result as RecordEventsResult, and the argument named tracks is filled from
   * the variable named events. Changing either name therefore does not change the other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordEvents",
      type = ContentTrackEventResponse.type.notNull()
    ).alias("RecordEventsResult").arguments(listOf(
      CompiledArgument.Builder(
        name = "tracks",
        value = CompiledVariable("events")
      ).build()
    )).selections(__recordEvents).build()
  )
}
