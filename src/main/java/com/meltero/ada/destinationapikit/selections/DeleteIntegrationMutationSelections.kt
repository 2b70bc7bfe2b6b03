/*
 * Compiled selection tree for the deleteIntegration mutation. __root selects the non-null union
 * field, and __typename steers each result into either the success fragment with only message or
 * the error fragment with message and a nullable state. The lists are declared leaf first because
 * each one captures the lists above it when the object initializes.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.DeleteIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.DeleteIntegrationUnion
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object DeleteIntegrationMutationSelections {
  private val __onDeleteIntegrationResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Error kinds are told apart only by state, which may be null, and message is always required.
   */
  private val __onDeleteIntegrationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = DeleteIntegrationErrorStates.type
    ).build()
  )

  /**
   * Without __typename here, the runtime could not tell which of the two fragments a returned
   * object satisfies.
   */
  private val __deleteIntegration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteIntegrationResponse",
      possibleTypes = listOf("DeleteIntegrationResponse")
    ).selections(
      selections = __onDeleteIntegrationResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteIntegrationError",
      possibleTypes = listOf("DeleteIntegrationError")
    ).selections(
      selections = __onDeleteIntegrationError
    ).build()
  )

  /**
   * The response key is the alias DeleteIntegrationUnion. The integration argument is read from
   * the operation variable integration, so callers must supply it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteIntegration",
      type = DeleteIntegrationUnion.type.notNull()
    ).alias("DeleteIntegrationUnion")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "integration",
        value = CompiledVariable(
          name = "integration",
        )
      ).build()
    ))
    .selections(
      selections = __deleteIntegration
    ).build()
  )
}
