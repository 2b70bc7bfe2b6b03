/*
 * Describes a GraphQL query that verifies a login for a given Client and returns either a
 * NotAuthenticated message or the user's UserDetails. Unlike the queries with no variables, it
 * carries state, so serializeVariables writes that client through the variables adapter. The
 * response adapter builds Data, whose single result is typed by __typename into one of two
 * nullable branches.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.VerifyLoginQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.VerifyLoginQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.selections.VerifyLoginQuerySelections
import com.meltero.ada.destinationapikit.type.Client
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, equals and hashCode come from client, so queries for different clients are
 * distinct.
 */
data class VerifyLoginQuery(
  val client: Client
) : Query<VerifyLoginQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares $client as Client!, which matches the non-null Kotlin property written
   * here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyLoginQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyLoginQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.meltero.ada.destinationapikit.type.Query.type).selections(VerifyLoginQuerySelections.__root).build()

  data class Data(
    val userNotAuthenticated: UserNotAuthenticated?
  ) : Query.Data

  /**
   * This holds verifyLogin's result under the alias UserNotAuthenticated. The __typename tells the
   * concrete type, and a NotAuthenticated result supplies only message, while a User result
   * supplies the UserDetails fields.
   */
  data class UserNotAuthenticated(
    val __typename: String,
    val onNotAuthenticated: OnNotAuthenticated?,
    val onUser: OnUser?
  )

  data class OnUser(
    val __typename: String,
    val userDetails: UserDetails
  )

  /**
   * message may be null even when this branch applies.
   */
  data class OnNotAuthenticated(
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6bf1e8bd302c23af566eb629edc26a082651dfd174a6883ae81cf13450260a79"

    val OPERATION_DOCUMENT: String
      get() = "query VerifyLogin(${'$'}client: Client!) { UserNotAuthenticated: verifyLogin(client: ${'$'}client) { __typename ... on NotAuthenticated { message } ... on User { __typename ...UserDetails } } } " +
          " fragment UserDetails on User { userId email lastname firstname birthdate gender brazeId brazeUserId anonym accessToken tracking { likes { tracks { time content { id } } } } interests { segments { name weight } } billingAddress { firstName lastName street city countryId postcode telephone } shippingAddress { firstName lastName street city countryId postcode telephone } integrations { type id authToken refreshToken } customerSegmentIds }"

    const val OPERATION_NAME: String = "VerifyLogin"
  }
}
