/*
 * Defines the GraphQL mutation that registers or logs in a user with an externally issued token.
 * The token, tokenSource, tokenType and client are required, while email, firstName and lastName
 * are Optional and default to Absent. The reply is a polymorphic result: its __typename decides
 * whether the NotAuthenticated branch (a message) or the User branch (the UserDetails fragment) is
 * filled. Serialization, parsing and the compiled selection tree follow the same runtime path as
 * the other generated operations: serializeVariables, then document or id, then adapter.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.RegisterOrLoginWithExternalAuthMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.RegisterOrLoginWithExternalAuthMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.selections.RegisterOrLoginWithExternalAuthMutationSelections
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.TokenSource
import com.meltero.ada.destinationapikit.type.TokenType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED Apollo Kotlin API – do not modify by hand
data class RegisterOrLoginWithExternalAuthMutation(
    val token: String,
    val tokenSource: TokenSource,
    val tokenType: TokenType,
    val client: Client,
    val email: Optional<String?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
) : Mutation<RegisterOrLoginWithExternalAuthMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Optional.Absent fields are left out of the variables JSON entirely, while
        // Optional.Present(null) is written as an explicit null, so the server can tell the two
        // cases apart.
        RegisterOrLoginWithExternalAuthMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The response adapter fills at most one of onNotAuthenticated or onUser, depending on the
     * __typename it reads.
     */
    override fun adapter(): Adapter<Data> = RegisterOrLoginWithExternalAuthMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        // Uses the generated selections that must match the inline fragments and the UserDetails
        // spread in OPERATION_DOCUMENT.
        return CompiledField.Builder(
        name = "data",
        type = com.meltero.ada.destinationapikit.type.Mutation.type
        )
        .selections(RegisterOrLoginWithExternalAuthMutationSelections.__root)
        .build()
    }

    data class Data(
        val userNotAuthenticated: UserNotAuthenticated,
    ) : Mutation.Data

    /**
     * __typename picks the branch: a reply with "User" sets onUser and leaves onNotAuthenticated
     * null, "NotAuthenticated" does the reverse, and any other type name leaves both null.
     */
    data class UserNotAuthenticated(
        val __typename: String,
        val onNotAuthenticated: OnNotAuthenticated?,
        val onUser: OnUser?,
    )

    /**
     * message is nullable, so a NotAuthenticated result may arrive with no text.
     */
    data class OnNotAuthenticated(
        val message: String?,
    )

    /**
     * Repeats __typename because the document selects it again inside the User branch, and
     * userDetails is non-null, built from the same object's fields listed in the fragment.
     */
    data class OnUser(
        val __typename: String,
        val userDetails: UserDetails,
    )

    companion object {
        const val OPERATION_ID: String = "3edb765e853cd4af5f14de9b03c0ac187b9d14db3104dcd74660a84cb9c7a35e"

        val OPERATION_DOCUMENT: String
            get() = "mutation RegisterOrLoginWithExternalAuth(${'$'}token: String!, ${'$'}tokenSource: TokenSource!, ${'$'}tokenType: TokenType!, ${'$'}client: Client!, ${'$'}email: String, ${'$'}firstName: String, ${'$'}lastName: String) { UserNotAuthenticated: registerOrLoginWithExternalAuth(token: ${'$'}token, tokenSource: ${'$'}tokenSource, tokenType: ${'$'}tokenType, client: ${'$'}client, email: ${'$'}email, firstName: ${'$'}firstName, lastName: ${'$'}lastName) { __typename ... on NotAuthenticated { message } ... on User { __typename ...UserDetails } } }  fragment UserDetails on User { userId email lastname firstname birthdate gender brazeId brazeUserId anonym accessToken tracking { likes { tracks { time content { id } } } } interests { segments { name weight } } billingAddress { firstName lastName street city countryId postcode telephone } shippingAddress { firstName lastName street city countryId postcode telephone } integrations { type id authToken refreshToken } customerSegmentIds }"

        const val OPERATION_NAME: String = "RegisterOrLoginWithExternalAuth"
    }
}
