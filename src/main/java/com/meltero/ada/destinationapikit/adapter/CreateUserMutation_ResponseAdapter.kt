/*
 * Converts the JSON response of CreateUserMutation to and from its Kotlin model classes with
 * Apollo Kotlin adapters. Data reads the CreatedUserResponse field as a buffered object and hands
 * it to the CreatedUserResponse adapter. That adapter locates __typename, then rewinds so
 * OnCreateUserResponse or OnCreateUserError can read the same object. A successful outcome holds a
 * nested user object, read by User through a plain obj wrapper because nothing rewinds inside it.
 * When writing, fragment fields follow __typename inside the union's object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.CreateUserMutation
import com.meltero.ada.destinationapikit.type.CreateUserErrorStates
import com.meltero.ada.destinationapikit.type.adapter.CreateUserErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object CreateUserMutation_ResponseAdapter {
    /**
     * Reads __typename first, then rewinds the reader to parse each fragment whose type matches.
     */
    public object CreatedUserResponse : Adapter<CreateUserMutation.CreatedUserResponse> {
        /**
         * Only __typename is matched in this pass; every other field is skipped until a fragment
         * adapter reads the object after rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation.CreatedUserResponse {
            var __typename: String? = null
            // The loop ends when selectName returns -1 at the end of the object; a repeated
            // __typename keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException if __typename is absent, since it decides which
            // fragment is read.
            check(__typename != null) {
                "__typename was not found"
            }
            var onCreateUserResponse: CreateUserMutation.OnCreateUserResponse? = null
            var onCreateUserError: CreateUserMutation.OnCreateUserError? = null
            // Example:
            // {"__typename":"CreateUserResponse","message":"ok","user":{"userId":"u1","email":null}}
            // passes this test. OnCreateUserResponse then yields message "ok" and
            // User(userId="u1", email=null), and the next test fails, so onCreateUserError stays
            // null.
            if (possibleTypes("CreateUserResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Rewinding to the object's start works because Data reads this object through
                // obj(true), which buffers it.
                reader.rewind()
                onCreateUserResponse = OnCreateUserResponse.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("CreateUserError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCreateUserError = OnCreateUserError.fromJson(reader, customScalarAdapters)
            }

            return CreateUserMutation.CreatedUserResponse(
                __typename = __typename,
                onCreateUserResponse = onCreateUserResponse,
                onCreateUserError = onCreateUserError
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation.CreatedUserResponse) {
            // The fragment adapters write their fields into this same object, with no nested
            // object per fragment.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onCreateUserResponse != null) {
                OnCreateUserResponse.toJson(writer, customScalarAdapters, value.onCreateUserResponse)
            }
            if (value.onCreateUserError != null) {
                OnCreateUserError.toJson(writer, customScalarAdapters, value.onCreateUserError)
            }
        }
    }

    public object Data : Adapter<CreateUserMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("CreatedUserResponse")

        /**
         * The reader must already be inside the data object, since this method does not open one.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation.Data {
            var createdUserResponse: CreateUserMutation.CreatedUserResponse? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering through obj(true) is what makes the union adapter's rewind
                    // possible.
                    0 -> createdUserResponse = CreatedUserResponse.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException if CreatedUserResponse is missing from the response.
            return CreateUserMutation.Data(
                createdUserResponse = createdUserResponse!!
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation.Data) {
            writer.name("CreatedUserResponse")
            CreatedUserResponse.obj(true).toJson(writer, customScalarAdapters, value.createdUserResponse)
        }
    }

    public object OnCreateUserError : Adapter<CreateUserMutation.OnCreateUserError> {
        public val RESPONSE_NAMES: List<String> = listOf("message", "state")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation.OnCreateUserError {
            var message: String? = null
            var state: CreateUserErrorStates? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // state stays null whether the field is absent or JSON null.
                    1 -> state = CreateUserErrorStates_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // message is required; a missing message throws NullPointerException here.
            return CreateUserMutation.OnCreateUserError(
                message = message!!,
                state = state
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation.OnCreateUserError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("state")
            // state is written even when null, as JSON null.
            CreateUserErrorStates_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
        }
    }

    public object OnCreateUserResponse : Adapter<CreateUserMutation.OnCreateUserResponse> {
        /**
         * Index 0 is message and index 1 is user, matching the when below; both fields are
         * required.
         */
        public val RESPONSE_NAMES: List<String> = listOf("message", "user")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation.OnCreateUserResponse {
            var message: String? = null
            var user: CreateUserMutation.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // User.obj() opens and closes the nested user object without buffering,
                    // because no rewind happens inside it.
                    1 -> user = User.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing message or user throws NullPointerException at its !!.
            return CreateUserMutation.OnCreateUserResponse(
                message = message!!,
                user = user!!
            )
        }

        /**
         * The user object is nested under its own key; unlike the fragment fields, it is not
         * written inline.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation.OnCreateUserResponse) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    public object User : Adapter<CreateUserMutation.User> {
        /**
         * userId is required and email is optional, which is why different string adapters are
         * used below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("userId", "email")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation.User {
            var userId: String? = null
            var email: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts JSON null for email, and an absent email also
                    // stays null.
                    1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing userId throws NullPointerException at the !!.
            return CreateUserMutation.User(
                userId = userId!!,
                email = email
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation.User) {
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("email")
            // email is always written, as JSON null when the value is null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        }
    }
}
