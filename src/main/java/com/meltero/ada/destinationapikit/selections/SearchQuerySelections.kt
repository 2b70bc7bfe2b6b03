/*
 * Describes the search query: one root field with five arguments that returns a paging envelope of
 * four non-null integers plus a list of entries, each with five non-null fields. The result is a
 * single object type rather than a union, so no __typename or fragments are selected. The leaf
 * lists precede __root because the object initializes its properties in order.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLID
import com.meltero.ada.destinationapikit.type.GraphQLInt
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.SearchResponse
import com.meltero.ada.destinationapikit.type.SearchResponseEntry
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SearchQuerySelections {
  /**
   * Every entry field is non-null, so an entry missing, for example, imageUrl fails to parse
   * instead of giving null.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Offset and limit come back in the response as well as being sent as arguments. The entries
   * type is notNull().list().notNull(), so both the list and each item in it must be present.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type =
          SearchResponseEntry.type.notNull().list().notNull()
    ).selections(__entries).build()
  )

  /**
   * Arguments are listed by name, and each takes the variable of the same name. The result keeps
   * the key search because no alias is set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = SearchResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "client",
        value = CompiledVariable("client")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build(),
      CompiledArgument.Builder(
        name = "text",
        value = CompiledVariable("text")
      ).build()
    )).selections(__search).build()
  )
}
