/*
 * Compiled selections for a mutation that exports the current user through the me object. __root
 * selects me, me selects export, and export is a union resolved through __typename. No level takes
 * arguments, so the operation needs no variables.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.ExportUserUnion
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.UserOps
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ExportMeMutationSelections {
  private val __onExportUserResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onExportUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both branches select only message, so the __typename value is what separates an export
   * response from an export error.
   */
  private val __export: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExportUserResponse",
      possibleTypes = listOf("ExportUserResponse")
    ).selections(
      selections = __onExportUserResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExportUserError",
      possibleTypes = listOf("ExportUserError")
    ).selections(
      selections = __onExportUserError
    ).build()
  )

  /**
   * export is notNull inside a notNull me, so a null at either level does not fit this shape.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "export",
      type = ExportUserUnion.type.notNull()
    ).selections(
      selections = __export
    ).build()
  )

  /**
   * No alias is set, so the response key stays me. This list is declared after __me, which it
   * captures when the object initializes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = UserOps.type.notNull()
    ).selections(
      selections = __me
    ).build()
  )
}
