/*
 * Describes the mapContent query: one root field that takes thirteen arguments, each bound to an
 * operation variable, and returns a list of entries with five scalar fields. No fragments or
 * __typename are selected, so every entry is read with the same field set.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.ContentEntry_MAP
import com.meltero.ada.destinationapikit.type.GraphQLID
import com.meltero.ada.destinationapikit.type.GraphQLInt
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MapContentQuerySelections {
  /**
   * Only id and contentType are non-null, so a null in either fails parsing. iconUrl, iconColor
   * and total may each be null in any entry.
   */
  private val __mapContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconColor",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The type reads inside out: entries are non-null but the list itself is nullable. So the field
   * can be null, while a list that is present never holds null items, which is the reverse of
   * productGrid in ProductGridQuerySelections. Arguments are listed by argument name, and the id
   * argument takes the variable mapId, so renaming that variable must be mirrored here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mapContent",
      type = ContentEntry_MAP.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channels",
        value = CompiledVariable("channels")
      ).build(),
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("mapId")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "mapCenter",
        value = CompiledVariable("mapCenter")
      ).build(),
      CompiledArgument.Builder(
        name = "mapLeftTop",
        value = CompiledVariable("mapLeftTop")
      ).build(),
      CompiledArgument.Builder(
        name = "mapMenuItemIds",
        value = CompiledVariable("mapMenuItemIds")
      ).build(),
      CompiledArgument.Builder(
        name = "mapRightBottom",
        value = CompiledVariable("mapRightBottom")
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).build(),
      CompiledArgument.Builder(
        name = "popularRoutes",
        value = CompiledVariable("popularRoutes")
      ).build(),
      CompiledArgument.Builder(
        name = "radiusKilometer",
        value = CompiledVariable("radiusKilometer")
      ).build(),
      CompiledArgument.Builder(
        name = "searchText",
        value = CompiledVariable("searchText")
      ).build(),
      CompiledArgument.Builder(
        name = "sortEngine",
        value = CompiledVariable("sortEngine")
      ).build()
    )).selections(__mapContent).build()
  )
}
