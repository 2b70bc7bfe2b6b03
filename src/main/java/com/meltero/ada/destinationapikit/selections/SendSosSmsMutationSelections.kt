/*
 * Describes, as Apollo compiled selections, the shape of the sendSosSms mutation: one non-null
 * union field called with the client, location and phoneNumber variables, whose result is either a
 * SendSmsResponse or a SendSmsError. The private lists are leaf selection sets, __sendSosSms joins
 * them behind __typename, and the public __root nests that under the mutation field. Kotlin
 * initializes object properties in declaration order, so each list must stay above the list that
 * embeds it.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.SendSmsUnion
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SendSosSmsMutationSelections {
  private val __onSendSmsResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the error branch asks for error, and error is nullable, so a SendSmsError may carry just
   * its message.
   */
  private val __onSendSmsError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename picks the branch: a typename of SendSmsError matches only the second fragment, so
   * its message and error are read and the first fragment is skipped.
   */
  private val __sendSosSms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SendSmsResponse",
      possibleTypes = listOf("SendSmsResponse")
    ).selections(
      selections = __onSendSmsResponse
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SendSmsError",
      possibleTypes = listOf("SendSmsError")
    ).selections(
      selections = __onSendSmsError
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendSosSms",
      type = SendSmsUnion.type.notNull()
    ).alias("sendSosSms").arguments(
      listOf(
      CompiledArgument.Builder(
        name = "client",
        value = CompiledVariable("client")
      ).build(), 
      CompiledArgument.Builder(
        name = "location",
        value = CompiledVariable("location")
      ).build(), 
      CompiledArgument.Builder(
        name = "phoneNumber",
        value = CompiledVariable("phoneNumber")
      ).build()
      )
    ).selections(
      selections = __sendSosSms
    ).build()
  )
}
