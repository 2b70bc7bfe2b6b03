/*
 * Holds the compiled selection set for a query that reads the current user's id and liked interest
 * card list. __root selects the me field and nests the fields in __me under it.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UserWithLikedInterestCardsQuerySelections {
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "likedInterestCards",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * alias("User") makes the response key "User" rather than "me".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).alias("User")
      .selections(__me)
      .build()
  )
}
