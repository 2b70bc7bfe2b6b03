/*
 * Describes the updateIntegration mutation's selection tree for Apollo. It has one integration
 * variable and a non-null union result read under the response key UpdateIntegrationUnion. A
 * __typename switch chooses between a success branch that reads only a message and an error branch
 * that adds a nullable state. The private lists feed __updateIntegration, which feeds __root, so
 * their declaration order must stay bottom-up.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.UpdateIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.UpdateIntegrationUnion
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateIntegrationMutationSelections {
  private val __onUpdateIntegrationResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * state is not marked notNull, so an error may arrive with a message only.
   */
  private val __onUpdateIntegrationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = UpdateIntegrationErrorStates.type
    ).build()
  )

  /**
   * Each fragment lists exactly one possible type, so a __typename matching neither branch leaves
   * only __typename itself selected.
   */
  private val __updateIntegration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateIntegrationResponse",
      possibleTypes = listOf("UpdateIntegrationResponse")
    ).selections(
      selections = __onUpdateIntegrationResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateIntegrationError",
      possibleTypes = listOf("UpdateIntegrationError")
    ).selections(
      selections = __onUpdateIntegrationError
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateIntegration",
      type = UpdateIntegrationUnion.type.notNull()
    ).alias("UpdateIntegrationUnion").arguments(
      listOf(
      CompiledArgument.Builder(
        name = "integration",
        value = CompiledVariable("integration")
      ).build()
      )
    ).selections(
      selections = __updateIntegration
    ).build()
  )
}
