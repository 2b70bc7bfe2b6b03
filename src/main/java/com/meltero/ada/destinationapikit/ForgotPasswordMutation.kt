/*
 * Describes the ForgotPassword GraphQL mutation, which sends one email string and reads back a
 * message. serializeVariables writes the variables through the variables adapter. adapter() parses
 * the reply into Data holding ForgotPassword, guided by the selections that rootField() builds.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.ForgotPasswordMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.ForgotPasswordMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.ForgotPasswordMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same email are equal and share a hash code.
 */
data class ForgotPasswordMutation(
  val email: String
) : Mutation<ForgotPasswordMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "da47d8132c9e006154b55bce60a30559d57150796931a183c76c5e016418db8e"

    const val OPERATION_NAME: String = "ForgotPassword"

    /**
     * ${'$'} emits a literal dollar sign, so $email reaches the query text as a GraphQL variable
     * instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ForgotPassword(${'$'}email: String!) { forgotPassword(email: ${'$'}email) { message } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ForgotPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ForgotPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.meltero.ada.destinationapikit.type.Mutation.type)
    .selections(ForgotPasswordMutationSelections.__root)
    .build()

  data class Data(
    val forgotPassword: ForgotPassword
  ) : Mutation.Data

  data class ForgotPassword(
    val message: String
  )
}
