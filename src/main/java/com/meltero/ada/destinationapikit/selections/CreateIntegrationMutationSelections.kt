/*
 * Holds the compiled selection tree for the createIntegration mutation. __root selects a non-null
 * union field, which branches on __typename into a success fragment with only message and an error
 * fragment with message and a nullable state. Each list is built from the lists above it, so the
 * declarations must stay ordered leaf first.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.CreateIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.CreateIntegrationUnion
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateIntegrationMutationSelections {
  private val __onCreateIntegrationResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * state has no notNull, so an error object may omit its kind while message stays required.
   */
  private val __onCreateIntegrationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CreateIntegrationErrorStates.type
    ).build()
  )

  /**
   * __typename is selected beside both fragments because it alone shows which one matches the
   * returned object.
   */
  private val __createIntegration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateIntegrationResponse",
      possibleTypes = listOf("CreateIntegrationResponse")
    ).selections(
      selections = __onCreateIntegrationResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateIntegrationError",
      possibleTypes = listOf("CreateIntegrationError")
    ).selections(
      selections = __onCreateIntegrationError
    ).build()
  )

  /**
   * The alias CreateIntegrationUnion becomes the response key. The integration argument is a
   * variable reference, not a literal, so its value comes from each call's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createIntegration",
      type = CreateIntegrationUnion.type.notNull()
    ).alias("CreateIntegrationUnion")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "integration",
        value = CompiledVariable(
          name = "integration",
        )
      ).build()
    ))
    .selections(
      selections = __createIntegration
    ).build()
  )
}
