/*
 * Defines the UpdateAddress GraphQL mutation for the Apollo runtime, carrying one AddressInput and
 * modelling its typed response. Apollo calls serializeVariables to write the address into the
 * request and uses adapter() to parse the reply into Data. The result may be either a success or
 * an error type, so each shape sits in its own nullable field that callers must check.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UpdateAddressMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.UpdateAddressMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.selections.UpdateAddressMutationSelections
import com.meltero.ada.destinationapikit.type.AddressInput
import com.meltero.ada.destinationapikit.type.UpdateAddressErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

data class UpdateAddressMutation(
  val address: AddressInput
) : Mutation<UpdateAddressMutation.Data> {
  /**
   * Returns the same string as OPERATION_ID, so both ways of reading the operation identifier
   * agree.
   */
  override fun id(): String = "78824ca495d2c53bed8b26069f79a1a667d19a82c0d3f21729551ce0e1c2805a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateAddress"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The generated variables adapter writes the address property as the request's variables JSON.
    UpdateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that a JSON object in the response is read into
   * Data.
   */
  override fun adapter(): Adapter<Data> = UpdateAddressMutation_ResponseAdapter.Data.obj()

  @Suppress("OVERRIDE_DEPRECATION")
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.meltero.ada.destinationapikit.type.Mutation.type
  ).selections(UpdateAddressMutationSelections.__root).build()

  data class Data(
    val updateAddressResponse: UpdateAddressResponse
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "78824ca495d2c53bed8b26069f79a1a667d19a82c0d3f21729551ce0e1c2805a"

    const val OPERATION_NAME: String = "UpdateAddress"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateAddress(\$address: AddressInput!) { UpdateAddressResponse: updateAddress(address: \$address) { __typename ... on UpdateAddressResponse { message user { __typename ...UserDetails } } ... on UpdateAddressError { message state } } }  fragment UserDetails on User { userId email lastname firstname birthdate gender brazeId brazeUserId anonym accessToken tracking { likes { tracks { time content { id } } } } interests { segments { name weight } } billingAddress { firstName lastName street city countryId postcode telephone } shippingAddress { firstName lastName street city countryId postcode telephone } integrations { type id authToken refreshToken } customerSegmentIds }"
  }

  /**
   * __typename names the concrete result type, and only the matching on-field is expected to be
   * non-null.
   */
  data class UpdateAddressResponse(
    val __typename: String,
    val onUpdateAddressResponse: OnUpdateAddressResponse?,
    val onUpdateAddressError: OnUpdateAddressError?
  )

  data class OnUpdateAddressResponse(
    val message: String,
    val user: User?
  )

  data class OnUpdateAddressError(
    val message: String,
    val state: UpdateAddressErrorStates?
  )

  /**
   * Exposes the user only through the UserDetails fragment, next to its __typename.
   */
  data class User(
    val __typename: String,
    val userDetails: UserDetails
  )
}
