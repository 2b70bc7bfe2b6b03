/*
 * Converts the login mutation's JSON response to and from Kotlin classes, where the result is
 * either a login error or a user. Data reads the LoginUserResponse object in buffered form and
 * gives it to LoginUserResponse. That adapter reads __typename and then rewinds into OnLoginError
 * or OnUser. OnUser rewinds a second time so the shared UserDetails fragment adapter can read the
 * user's fields from that same object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.LoginUserMutation
import com.meltero.ada.destinationapikit.fragment.UserDetailsImpl_ResponseAdapter
import com.meltero.ada.destinationapikit.type.LoginErrorReason
import com.meltero.ada.destinationapikit.type.adapter.LoginErrorReason_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginUserMutation_ResponseAdapter {

    object Data : Adapter<LoginUserMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginUserMutation.Data {
            var _loginUserResponse: LoginUserMutation.LoginUserResponse? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so the rewind() calls in
                    // LoginUserResponse and OnUser can re-read it.
                    0 -> _loginUserResponse = LoginUserResponse.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LoginUserMutation.Data(
                    loginUserResponse = _loginUserResponse!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginUserMutation.Data) {
            // The JSON key is written with the same capitalisation as in RESPONSE_NAMES, so a
            // round trip through toJson and fromJson finds the field again.
            writer.name("LoginUserResponse")
            LoginUserResponse.obj(true).toJson(writer, customScalarAdapters, value.loginUserResponse)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "LoginUserResponse"
        )
    }

    /**
     * Picks between the error and user cases based on __typename; for example a typename of "User"
     * fills only onUser, and an unrecognised typename leaves both branches null.
     */
    object LoginUserResponse : Adapter<LoginUserMutation.LoginUserResponse> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginUserMutation.LoginUserResponse {
            var __typename: String? = null
            var _onLoginError: LoginUserMutation.OnLoginError? = null
            var _onUser: LoginUserMutation.OnUser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename is an error, because neither branch below can be chosen without
            // it.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // When this matches, the reader is rewound so OnLoginError can read message and
            // reason, which the first pass skipped.
            if (possibleTypes("LoginError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onLoginError = OnLoginError.fromJson(reader, customScalarAdapters)
            }
            // For {"__typename":"User",...} this branch runs, and OnUser then re-reads the object
            // from its start.
            if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onUser = OnUser.fromJson(reader, customScalarAdapters)
            }
            return LoginUserMutation.LoginUserResponse(
                    __typename = __typename,
                    onLoginError = _onLoginError,
                    onUser = _onUser
            )
        }

        /**
         * The branch that is present writes its fields into this same object right after
         * __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginUserMutation.LoginUserResponse) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onLoginError?.let { OnLoginError.toJson(writer, customScalarAdapters, it) }
            value.onUser?.let { OnUser.toJson(writer, customScalarAdapters, it) }
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }

    /**
     * Both message and reason are required; a response missing either one throws at its !!.
     */
    object OnLoginError : Adapter<LoginUserMutation.OnLoginError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginUserMutation.OnLoginError {
            var _message: String? = null
            var _reason: LoginErrorReason? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // reason is decoded by the generated LoginErrorReason adapter rather than as a
                    // plain string.
                    1 -> _reason = LoginErrorReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LoginUserMutation.OnLoginError(
                    message = _message!!,
                    reason = _reason!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginUserMutation.OnLoginError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("reason")
            LoginErrorReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "message",
                "reason"
        )
    }

    /**
     * Reads the user case from an object that LoginUserResponse has already rewound, combining its
     * own __typename with the fields read by the UserDetails fragment adapter.
     */
    object OnUser : Adapter<LoginUserMutation.OnUser> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginUserMutation.OnUser {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A second rewind inside the same buffered object, so the fragment adapter starts from
            // the first field instead of from where the __typename scan stopped.
            reader.rewind()
            // The fragment adapter reads its own set of fields from the same object; this only
            // works because the object was buffered by obj(true) in Data.
            val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)
            // __typename is unwrapped with !!, since the caller only reaches this adapter after
            // finding a matching typename.
            return LoginUserMutation.OnUser(
                    __typename = __typename!!,
                    userDetails = userDetails
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginUserMutation.OnUser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written flat into the current object, right after
            // __typename, matching how they were read.
            UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }
}
