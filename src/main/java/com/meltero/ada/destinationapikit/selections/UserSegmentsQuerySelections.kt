/*
 * Describes, for Apollo, a query that reads the current user, under the response key User, and
 * only its customerSegmentIds field, which is a nullable list of nullable strings, so both a
 * missing list and null items are allowed.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list

object UserSegmentsQuerySelections {
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerSegmentIds",
      type = GraphQLString.type.list()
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
