/*
 * Converts the JSON response of CreateIntegrationMutation to and from its Kotlin model classes
 * using Apollo Kotlin adapters. Data reads the top-level CreateIntegrationUnion field as a
 * buffered object and passes it to the CreateIntegrationUnion adapter. That adapter finds
 * __typename, then lets the matching fragment adapter, OnCreateIntegrationResponse or
 * OnCreateIntegrationError, read the same object again. On output, fragment fields are written
 * into the union's object right after __typename.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.CreateIntegrationMutation
import com.meltero.ada.destinationapikit.type.CreateIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.adapter.CreateIntegrationErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object CreateIntegrationMutation_ResponseAdapter {
    /**
     * Reads __typename first, then rewinds the reader to parse each fragment whose type matches.
     */
    public object CreateIntegrationUnion : Adapter<CreateIntegrationMutation.CreateIntegrationUnion> {
        /**
         * Only __typename is selected in this pass, and selectName skips every other field, so
         * fragment fields are read only after a rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIntegrationMutation.CreateIntegrationUnion {
            var __typename: String? = null
            // selectName returns the index of a listed name, or -1 once the object has no more
            // fields, which ends the loop. If __typename appears twice, the last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when the object has no __typename, because no fragment
            // can be chosen without it.
            check(__typename != null) {
                "__typename was not found"
            }
            var onCreateIntegrationResponse: CreateIntegrationMutation.OnCreateIntegrationResponse? = null
            var onCreateIntegrationError: CreateIntegrationMutation.OnCreateIntegrationError? = null
            // Example: for {"__typename":"CreateIntegrationError","message":"m","state":null},
            // this test is false and the next is true, so only onCreateIntegrationError is filled.
            // An unknown typename leaves both fragments null.
            if (possibleTypes("CreateIntegrationResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // rewind returns to the start of the object, which relies on the buffering that
                // Data sets up with obj(true). The fragment adapter then skips __typename as an
                // unselected name.
                reader.rewind()
                onCreateIntegrationResponse = OnCreateIntegrationResponse.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("CreateIntegrationError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCreateIntegrationError = OnCreateIntegrationError.fromJson(reader, customScalarAdapters)
            }

            return CreateIntegrationMutation.CreateIntegrationUnion(
                __typename = __typename,
                onCreateIntegrationResponse = onCreateIntegrationResponse,
                onCreateIntegrationError = onCreateIntegrationError
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIntegrationMutation.CreateIntegrationUnion) {
            // Fragment fields get no nested object of their own; they go into the object that the
            // enclosing obj wrapper opens and closes.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onCreateIntegrationResponse != null) {
                OnCreateIntegrationResponse.toJson(writer, customScalarAdapters,
                    value.onCreateIntegrationResponse)
            }
            if (value.onCreateIntegrationError != null) {
                OnCreateIntegrationError.toJson(writer, customScalarAdapters,
                    value.onCreateIntegrationError)
            }
        }
    }

    public object Data : Adapter<CreateIntegrationMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("CreateIntegrationUnion")

        /**
         * No beginObject is called here, so the reader must already be inside the data object.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIntegrationMutation.Data {
            var createIntegrationUnion: CreateIntegrationMutation.CreateIntegrationUnion? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) opens the nested object and buffers it, so the union adapter's
                    // rewind calls can restart it.
                    0 -> createIntegrationUnion = CreateIntegrationUnion.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws NullPointerException when the response has no CreateIntegrationUnion
            // field.
            return CreateIntegrationMutation.Data(
                createIntegrationUnion = createIntegrationUnion!!
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIntegrationMutation.Data) {
            writer.name("CreateIntegrationUnion")
            CreateIntegrationUnion.obj(true).toJson(writer, customScalarAdapters, value.createIntegrationUnion)
        }
    }

    public object OnCreateIntegrationError : Adapter<CreateIntegrationMutation.OnCreateIntegrationError> {
        /**
         * The order of this list fixes indices 0 and 1 in the when below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("message", "state")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIntegrationMutation.OnCreateIntegrationError {
            var message: String? = null
            var state: CreateIntegrationErrorStates? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A state that is absent or JSON null leaves state as null.
                    1 -> state = CreateIntegrationErrorStates_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // message is required; if it is missing, the !! throws NullPointerException.
            return CreateIntegrationMutation.OnCreateIntegrationError(
                message = message!!,
                state = state
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIntegrationMutation.OnCreateIntegrationError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("state")
            // state is always written, as JSON null when the value is null, so the key survives a
            // round trip.
            CreateIntegrationErrorStates_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
        }
    }

    public object OnCreateIntegrationResponse : Adapter<CreateIntegrationMutation.OnCreateIntegrationResponse> {
        public val RESPONSE_NAMES: List<String> = listOf("message")

        /**
         * Reads only message and skips every other field, including __typename. A missing message
         * throws at the !! below.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIntegrationMutation.OnCreateIntegrationResponse {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateIntegrationMutation.OnCreateIntegrationResponse(
                message = message!!
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIntegrationMutation.OnCreateIntegrationResponse) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
