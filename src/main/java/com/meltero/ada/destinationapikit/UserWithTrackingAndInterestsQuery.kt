/*
 * Describes a GraphQL query with no variables that fetches the signed-in user with __typename and
 * every field of the UserDetails fragment. The Query overrides work as in the other operations:
 * constant id, document and name, no variables, and a response adapter that builds Data. User
 * wraps the fragment object instead of repeating its fields.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UserWithTrackingAndInterestsQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.selections.UserWithTrackingAndInterestsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserWithTrackingAndInterestsQuery() : Query<UserWithTrackingAndInterestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends only on the class, because no variables tell two instances apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = UserWithTrackingAndInterestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.meltero.ada.destinationapikit.type.Query.type).selections(UserWithTrackingAndInterestsQuerySelections.__root).build()

  /**
   * Empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val user: User?
  ) : Query.Data

  /**
   * The fragment is spread unconditionally on User, so userDetails is non-null while __typename
   * records the concrete type.
   */
  data class User(
    val __typename: String,
    val userDetails: UserDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "5ce60edbb679b4394ab57c06858e595c34ae3251b23b87f30d1b2054d76e7cbc"

    /**
     * The query names UserDetails only by reference, so the fragment definition has to travel in
     * the same string, joined by the plus.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserWithTrackingAndInterests { User: me { __typename ...UserDetails } } " +
          " fragment UserDetails on User { userId email lastname firstname birthdate gender brazeId brazeUserId anonym accessToken tracking { likes { tracks { time content { id } } } } interests { segments { name weight } } billingAddress { firstName lastName street city countryId postcode telephone } shippingAddress { firstName lastName street city countryId postcode telephone } integrations { type id authToken refreshToken } customerSegmentIds }"

    const val OPERATION_NAME: String = "UserWithTrackingAndInterests"
  }
}
