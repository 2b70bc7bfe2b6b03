/*
 * Describes the forgotPassword mutation for Apollo: one root field takes the email variable, and
 * only the non-null message string is selected from its PasswordResponse.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.PasswordResponse
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ForgotPasswordMutationSelections {
  private val __forgotPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The email argument reads its value from the operation variable named email, so the two names
   * must stay in step.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "forgotPassword",
      type = PasswordResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    ))
    .selections(__forgotPassword)
    .build()
  )
}
