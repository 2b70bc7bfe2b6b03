/*
 * Describes a GraphQL login mutation that an Apollo client can send and decode. The three
 * constructor properties are the operation's variables, and serializeVariables passes them to the
 * variables adapter. id, document and name return the companion constants. adapter builds a Data
 * from the server's JSON. rootField gives the library the selection tree under the schema's
 * Mutation type. The result is a union: LoginUserResponse holds the __typename plus one nullable
 * branch per inline fragment, so callers must check for null in both branches.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.LoginUserMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.LoginUserMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.selections.LoginUserMutationSelections
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.LoginErrorReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, equality and hashCode cover username, password and client, so two
 * requests with the same credentials compare equal.
 */
data class LoginUserMutation(
  val username: String,
  val password: String,
  val client: Client
) : Mutation<LoginUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes all three properties as JSON variables, which the document declares as
    // non-null String!, String! and Client!.
    LoginUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginUserMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and ties it to the schema's Mutation type, so the selections in
   * LoginUserMutationSelections.__root line up with the document below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.meltero.ada.destinationapikit.type.Mutation.type
  ).selections(LoginUserMutationSelections.__root).build()

  data class Data(
    val loginUserResponse: LoginUserResponse
  ) : Mutation.Data

  /**
   * __typename shows which concrete type the server returned, and the branch for the other inline
   * fragment is left null.
   */
  data class LoginUserResponse(
    val __typename: String,
    val onLoginError: OnLoginError?,
    val onUser: OnUser?
  )

  data class OnLoginError(
    val message: String,
    val reason: LoginErrorReason
  )

  /**
   * UserDetails holds the fields of the fragment spread, so user data is read through it and not
   * through OnUser itself.
   */
  data class OnUser(
    val __typename: String,
    val userDetails: UserDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "b73f1da42e30e5d92d39cd00e5619c014f5d4cf72b25d7c4746780e469218f91"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $ starts a Kotlin string template. The
     * UserDetails fragment definition comes after the operation, so the server gets it in the same
     * document.
     */
    val OPERATION_DOCUMENT: String =
        "mutation LoginUser(${'$'}username: String!, ${'$'}password: String!, ${'$'}client: Client!) { LoginUserResponse: login(username: ${'$'}username, password: ${'$'}password, client: ${'$'}client) { __typename ... on LoginError { message reason } ... on User { __typename ...UserDetails } } }  fragment UserDetails on User { userId email lastname firstname birthdate gender brazeId brazeUserId anonym accessToken tracking { likes { tracks { time content { id } } } } interests { segments { name weight } } billingAddress { firstName lastName street city countryId postcode telephone } shippingAddress { firstName lastName street city countryId postcode telephone } integrations { type id authToken refreshToken } customerSegmentIds }"

    const val OPERATION_NAME: String = "LoginUser"
  }
}
