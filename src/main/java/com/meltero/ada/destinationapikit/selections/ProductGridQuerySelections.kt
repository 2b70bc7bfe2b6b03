/*
 * Describes the productGrid query: a single root field with eleven arguments drawn from operation
 * variables. It returns entries of the same ContentEntry_MAP type the map query uses but selects
 * only id and contentType. The leaf list precedes __root for the same initialization-order reason
 * as in the other selection objects.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.ContentEntry_MAP
import com.meltero.ada.destinationapikit.type.GraphQLID
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ProductGridQuerySelections {
  /**
   * Both fields are non-null in every entry that is present, so an entry lacking either fails to
   * parse.
   */
  private val __productGrid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Here list() comes before notNull(), so the list itself is never null but its items may be. For
   * example, a result of [entry, null] parses while a null list fails, and mapContent wraps the
   * same type the other way round. The categories argument is filled from the variable
   * storyCategories, not categories, so renaming that variable must be mirrored here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGrid",
      type = ContentEntry_MAP.type.list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "categories",
        value = CompiledVariable("storyCategories")
      ).build(),
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "currentDate",
        value = CompiledVariable("currentDate")
      ).build(),
      CompiledArgument.Builder(
        name = "freeProductOnly",
        value = CompiledVariable("freeProductOnly")
      ).build(),
      CompiledArgument.Builder(
        name = "fromPrice",
        value = CompiledVariable("fromPrice")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "minItems",
        value = CompiledVariable("minItems")
      ).build(),
      CompiledArgument.Builder(
        name = "productCategories",
        value = CompiledVariable("productCategories")
      ).build(),
      CompiledArgument.Builder(
        name = "regions",
        value = CompiledVariable("regions")
      ).build(),
      CompiledArgument.Builder(
        name = "startDate",
        value = CompiledVariable("startDate")
      ).build(),
      CompiledArgument.Builder(
        name = "topProductsOnly",
        value = CompiledVariable("topProductsOnly")
      ).build()
    )).selections(__productGrid).build()
  )
}
