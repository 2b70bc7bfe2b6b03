/*
 * Describes the logout mutation's field tree: a root field with no arguments whose union result
 * carries __typename and one of two branches. LogoutError has a message and a reason, and
 * LogoutResponse has only a message. The leaf lists precede __root because the object initializes
 * its properties in order.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.LogoutErrorReason
import com.meltero.ada.destinationapikit.type.LogoutUnion
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object LogoutUserMutationSelections {
  private val __onLogoutError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = LogoutErrorReason.type.notNull()
    ).build()
  )

  /**
   * Unlike the user branch of the login selections, this branch selects no nested __typename, and
   * its single message field is non-null.
   */
  private val __onLogoutResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __logout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LogoutError",
      possibleTypes = listOf("LogoutError")
    ).selections(__onLogoutError).build(),
    CompiledFragment.Builder(
      typeCondition = "LogoutResponse",
      possibleTypes = listOf("LogoutResponse")
    ).selections(__onLogoutResponse).build()
  )

  /**
   * The alias makes the result appear under LogoutUserResponse rather than logout.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logout",
      type = LogoutUnion.type.notNull()
    ).alias("LogoutUserResponse").selections(__logout).build()
  )
}
