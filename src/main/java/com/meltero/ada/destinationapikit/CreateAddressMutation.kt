/*
 * Describes the CreateAddress GraphQL mutation for the Apollo client: it carries the AddressInput
 * variable and supplies the operation's id, text and name. Apollo writes the variables through
 * CreateAddressMutation_VariablesAdapter. It parses the reply through the response adapter into
 * Data, whose CreateAddressResponse is split by __typename into a success branch holding the user
 * or an error branch holding a message and state. rootField gives the selection tree that Apollo
 * walks when it reads or writes its normalized cache.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.CreateAddressMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.CreateAddressMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.selections.CreateAddressMutationSelections
import com.meltero.ada.destinationapikit.type.AddressInput
import com.meltero.ada.destinationapikit.type.CreateAddressErrorStates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateAddressMutation(
  val address: AddressInput,
) : Mutation<CreateAddressMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateAddressMutation_ResponseAdapter.Data.obj()
  /**
   * The root type is the schema's generated Mutation type, which differs from the Apollo Mutation
   * interface this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.meltero.ada.destinationapikit.type.Mutation.type)
      .selections(CreateAddressMutationSelections.__root)
      .build()

  data class Data(
    val createAddressResponse: CreateAddressResponse,
  ) : Mutation.Data

  /**
   * Only the branch that matches __typename is filled and the other stays null, so callers have to
   * check both nullable fields.
   */
  data class CreateAddressResponse(
    val __typename: String,
    val onCreateAddressResponse: OnCreateAddressResponse?,
    val onCreateAddressError: OnCreateAddressError?,
  )

  data class OnCreateAddressResponse(
    val message: String,
    val user: User?,
  )

  /**
   * The user's fields are read through the UserDetails fragment rather than listed here.
   */
  data class User(
    val __typename: String,
    val userDetails: UserDetails,
  )

  /**
   * state is nullable, so an error can arrive carrying only its message.
   */
  data class OnCreateAddressError(
    val message: String,
    val state: CreateAddressErrorStates?,
  )

  companion object {
    /**
     * Identifies this exact document text, for servers that accept an operation by id rather than
     * by its full text.
     */
    const val OPERATION_ID: String =
        "1c534aef38bb39fab4a22097d3ecaa0154248b1bbc71f373090ed9842c0bda16"

    /**
     * The ${'$'} template writes a literal dollar sign for the GraphQL variable, and the
     * UserDetails fragment has to travel in the same text because the user selection spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateAddress(${'$'}address: AddressInput!) { CreateAddressResponse: createAddress(address: ${'$'}address) { __typename ... on CreateAddressResponse { message user { __typename ...UserDetails } } ... on CreateAddressError { message state } } }  fragment UserDetails on User { userId email lastname firstname birthdate gender brazeId brazeUserId anonym accessToken tracking { likes { tracks { time content { id } } } } interests { segments { name weight } } billingAddress { firstName lastName street city countryId postcode telephone } shippingAddress { firstName lastName street city countryId postcode telephone } integrations { type id authToken refreshToken } customerSegmentIds }"

    const val OPERATION_NAME: String = "CreateAddress"
  }
}
