/*
 * Describes a mutation with one non-null Boolean root field fed by the ids variable. Since the
 * result is a scalar, the field has no nested selections and no alias, so it is keyed as
 * markJourneyCardsAsRead.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object MarkJourneyCardsAsReadMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markJourneyCardsAsRead",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("ids")
      ).build()
    )).build()
  )
}
