/*
 * Describes, for Apollo, a query that reads content entries for the current user. The me field,
 * read under the response key User, holds a single content field whose twelve arguments all come
 * from query variables. Each returned entry yields only its id and contentType. __content is
 * declared before __me, and __me before __root, because object properties initialize in order.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.ContentEntry
import com.meltero.ada.destinationapikit.type.GraphQLID
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserRecommendationsQuerySelections {
  /**
   * id uses the ID scalar rather than String, and both fields are non-null, so each entry in the
   * list must supply them.
   */
  private val __content: List<CompiledSelection> = listOf(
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
   * Each argument names a variable that is resolved when the selection is used, so the cache key
   * for content depends on all twelve values; changing any one of them, such as currentDate,
   * addresses a separate cached list.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = ContentEntry.type.list().notNull()
    ).arguments(
      listOf(
      CompiledArgument.Builder(
        name = "categories",
        value = CompiledVariable("categories")
      ).build(), 
      CompiledArgument.Builder(
        name = "channels",
        value = CompiledVariable("channels")
      ).build(), 
      CompiledArgument.Builder(
        name = "client",
        value = CompiledVariable("client")
      ).build(), 
      CompiledArgument.Builder(
        name = "contentGridId",
        value = CompiledVariable("contentGridId")
      ).build(), 
      CompiledArgument.Builder(
        name = "contentType",
        value = CompiledVariable("contentType")
      ).build(), 
      CompiledArgument.Builder(
        name = "currentDate",
        value = CompiledVariable("currentDate")
      ).build(), 
      CompiledArgument.Builder(
        name = "endDate",
        value = CompiledVariable("endDate")
      ).build(), 
      CompiledArgument.Builder(
        name = "filterEngine",
        value = CompiledVariable("filterEngine")
      ).build(), 
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(), 
      CompiledArgument.Builder(
        name = "regions",
        value = CompiledVariable("regions")
      ).build(), 
      CompiledArgument.Builder(
        name = "sortEngine",
        value = CompiledVariable("sortEngine")
      ).build(), 
      CompiledArgument.Builder(
        name = "startDate",
        value = CompiledVariable("startDate")
      ).build()
      )
    ).selections(
      selections = __content
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).alias("User").selections(
      selections = __me
    ).build()
  )
}
