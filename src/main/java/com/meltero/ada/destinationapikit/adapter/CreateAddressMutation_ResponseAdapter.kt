/*
 * Converts the JSON response of the create-address mutation into CreateAddressMutation model
 * objects and back, with one Adapter object per nested type. Data reads the single top-level field
 * through CreateAddressResponse. That adapter first reads only __typename, then rewinds the reader
 * and lets each inline-fragment adapter whose type condition matches read the same object again.
 * User follows the same pattern, reading __typename and then handing the rewound object to the
 * UserDetails fragment adapter. Rewinding depends on the object being buffered, which is why
 * nested adapters are wrapped with obj(true). Writing reverses the path, emitting __typename first
 * and then the fragment fields into the same JSON object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.CreateAddressMutation
import com.meltero.ada.destinationapikit.fragment.UserDetailsImpl_ResponseAdapter
import com.meltero.ada.destinationapikit.type.CreateAddressErrorStates
import com.meltero.ada.destinationapikit.type.adapter.CreateAddressErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object CreateAddressMutation_ResponseAdapter {
    object Data : Adapter<CreateAddressMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreateAddressMutation.Data {
            var _createAddressResponse: CreateAddressMutation.CreateAddressResponse? = null
            // Reads names until selectName gives anything other than 0; the field is stored only
            // when it matches the sole entry of RESPONSE_NAMES.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createAddressResponse = CreateAddressResponse.obj(true).fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break@loop
                }
            }
            // The !! throws a NullPointerException when the response lacked CreateAddressResponse,
            // because Data requires the field.
            return CreateAddressMutation.Data(
                createAddressResponse = _createAddressResponse!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAddressMutation.Data,
        ) {
            // This key must stay equal to the entry in RESPONSE_NAMES, which fromJson matches when
            // reading.
            writer.name("CreateAddressResponse")
            CreateAddressResponse.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.createAddressResponse,
            )
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "CreateAddressResponse",
        )
    }

    object CreateAddressResponse : Adapter<CreateAddressMutation.CreateAddressResponse> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreateAddressMutation.CreateAddressResponse {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The type name decides which fragments apply, so a response object without it fails
            // here with an IllegalStateException.
            check(__typename != null) {
                "__typename was not found".toString()
            }
            var onCreateAddressResponse: CreateAddressMutation.OnCreateAddressResponse? = null
            var onCreateAddressError: CreateAddressMutation.OnCreateAddressError? = null


            // Each type condition is checked on its own, not as an else-if. For example, a
            // __typename of CreateAddressError skips this block and fills only
            // onCreateAddressError, leaving onCreateAddressResponse null.
            if (possibleTypes("CreateAddressResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The loop above already consumed fields of the object, so the reader goes back to
                // its start before the fragment adapter reads message and user.
                reader.rewind()
                onCreateAddressResponse = OnCreateAddressResponse.fromJson(
                    reader,
                    customScalarAdapters,
                )
            }


            if (possibleTypes("CreateAddressError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCreateAddressError = OnCreateAddressError.fromJson(
                    reader,
                    customScalarAdapters,
                )
            }


            return CreateAddressMutation.CreateAddressResponse(
                __typename = __typename,
                onCreateAddressResponse = onCreateAddressResponse,
                onCreateAddressError = onCreateAddressError,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAddressMutation.CreateAddressResponse,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written straight into the current object after __typename, with
            // no nested key, mirroring how fromJson reads them from that same object.
            if (value.onCreateAddressResponse != null) {
                OnCreateAddressResponse.toJson(writer, customScalarAdapters, value.onCreateAddressResponse)
            }
            if (value.onCreateAddressError != null) {
                OnCreateAddressError.toJson(writer, customScalarAdapters, value.onCreateAddressError)
            }
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )
    }

    object OnCreateAddressResponse : Adapter<CreateAddressMutation.OnCreateAddressResponse> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreateAddressMutation.OnCreateAddressResponse {
            var message: String? = null
            var user: CreateAddressMutation.User? = null
            // Fields may arrive in any order; selectName returns the position in RESPONSE_NAMES,
            // so 0 means message and 1 means user.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the user object so User.fromJson can rewind it, and
                    // nullable() lets a JSON null pass through as null.
                    1 -> user = User.obj(
                        true,
                    ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // message is required and throws through !! when absent, while user stays null if it
            // is missing or JSON null.
            return CreateAddressMutation.OnCreateAddressResponse(
                message = message!!,
                user = user,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAddressMutation.OnCreateAddressResponse,
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            // nullable() writes a JSON null when value.user is null, so the user key is present in
            // the output either way.
            writer.name("user")
            User.obj(
                true,
            ).nullable().toJson(writer, customScalarAdapters, value.user)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "message",
            "user",
        )
    }

    object OnCreateAddressError : Adapter<CreateAddressMutation.OnCreateAddressError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreateAddressMutation.OnCreateAddressError {
            var message: String? = null
            var state: CreateAddressErrorStates? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum adapter from the type package decodes the state value, and the
                    // nullable() wrapper lets a JSON null through as null instead of passing it to
                    // that adapter.
                    1 -> state = CreateAddressErrorStates_ResponseAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Same rule as the success branch: a missing message throws via !!, while state stays
            // null when absent or null.
            return CreateAddressMutation.OnCreateAddressError(
                message = message!!,
                state = state,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAddressMutation.OnCreateAddressError,
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("state")
            CreateAddressErrorStates_ResponseAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.state)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "message",
            "state",
        )
    }

    object User : Adapter<CreateAddressMutation.User> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreateAddressMutation.User {
            var __typename: String? = null
            // Only __typename is picked out here; the remaining user fields are left for the
            // fragment adapter after the rewind.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinding works because the parent wraps User in obj(true), which buffers the object
            // so it can be read a second time.
            reader.rewind()
            val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(
                reader,
                customScalarAdapters,
            )
            // __typename!! throws if the user object had no __typename field.
            return CreateAddressMutation.User(
                __typename = __typename!!,
                userDetails = userDetails,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAddressMutation.User,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter writes its fields into the same object after __typename,
            // matching the single object it reads in fromJson.
            UserDetailsImpl_ResponseAdapter.UserDetails.toJson(
                writer,
                customScalarAdapters,
                value.userDetails,
            )
        }

        /**
         * Lists only __typename because every other user field is read through the UserDetails
         * fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )
    }
}
