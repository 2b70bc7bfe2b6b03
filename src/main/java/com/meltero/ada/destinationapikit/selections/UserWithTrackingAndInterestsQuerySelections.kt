/*
 * Holds the compiled selection set for a query on the current user. Instead of naming fields
 * directly, it reuses the UserDetailsSelections fragment for the me field.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.fragment.selections.UserDetailsSelections
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object UserWithTrackingAndInterestsQuerySelections {
  /**
   * __typename comes first so the parser can check the User type condition. Only when it matches
   * are the UserDetailsSelections fields read.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(UserDetailsSelections.__root)
      .build()
  )

  /**
   * The me field appears in the response under the alias "User".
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
