/*
 * Converts the location-setting mutation's JSON response to and from Kotlin classes, where the
 * result object may be either of two concrete types. Data reads the locationSettingInfo object in
 * buffered form and hands it to LocationSettingInfo. That adapter first scans only for __typename,
 * then rewinds the same object and re-reads it with OnLocationSettingResponse or
 * OnLocationSettingError, depending on which type the typename matches. Each fragment adapter
 * reads its fields flat from that shared object, and toJson writes them back into one object after
 * __typename.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.LocationSettingInfoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationSettingInfoMutation_ResponseAdapter {

    object Data : Adapter<LocationSettingInfoMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSettingInfoMutation.Data {
            var _locationSettingInfo: LocationSettingInfoMutation.LocationSettingInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object; LocationSettingInfo depends on
                    // this because it calls rewind() to read the same object a second time.
                    0 -> _locationSettingInfo = LocationSettingInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LocationSettingInfoMutation.Data(
                    locationSettingInfo = _locationSettingInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSettingInfoMutation.Data) {
            writer.name("locationSettingInfo")
            // The buffered wrapper is also used when writing, keeping both directions symmetric
            // with the read in fromJson.
            LocationSettingInfo.obj(true).toJson(writer, customScalarAdapters, value.locationSettingInfo)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "locationSettingInfo"
        )
    }

    /**
     * Reads a result that may be one of two types, keyed on __typename; at most one of the two
     * fragment fields ends up non-null, and a typename that matches neither leaves both null.
     */
    object LocationSettingInfo : Adapter<LocationSettingInfoMutation.LocationSettingInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSettingInfoMutation.LocationSettingInfo {
            var __typename: String? = null
            var _onLocationSettingResponse: LocationSettingInfoMutation.OnLocationSettingResponse? = null
            var _onLocationSettingError: LocationSettingInfoMutation.OnLocationSettingError? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is collected in this first pass; message and error are left
                    // for the fragment adapters after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type switch below cannot work without __typename, so its absence is an error
            // rather than a null result.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only when __typename is LocationSettingResponse; for example
            // {"__typename":"LocationSettingResponse","message":"ok"} takes this branch and yields
            // onLocationSettingResponse with message "ok".
            if (possibleTypes("LocationSettingResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The first pass has already moved the reader past __typename, so rewinding is
                // needed for the fragment adapter to see message from the start of the object.
                reader.rewind()
                _onLocationSettingResponse = OnLocationSettingResponse.fromJson(reader, customScalarAdapters)
            }
            // An independent check rather than an else: with a single typename only one of the two
            // conditions can hold.
            if (possibleTypes("LocationSettingError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onLocationSettingError = OnLocationSettingError.fromJson(reader, customScalarAdapters)
            }
            return LocationSettingInfoMutation.LocationSettingInfo(
                    __typename = __typename,
                    onLocationSettingResponse = _onLocationSettingResponse,
                    onLocationSettingError = _onLocationSettingError
            )
        }

        /**
         * Fragment fields are written into the same object as __typename, not nested under a
         * separate key, mirroring how fromJson read them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSettingInfoMutation.LocationSettingInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onLocationSettingResponse?.let { OnLocationSettingResponse.toJson(writer, customScalarAdapters, it) }
            value.onLocationSettingError?.let { OnLocationSettingError.toJson(writer, customScalarAdapters, it) }
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }

    /**
     * Reads the success case's fields from the already-rewound object; it opens no object itself
     * because the caller is positioned inside one.
     */
    object OnLocationSettingResponse : Adapter<LocationSettingInfoMutation.OnLocationSettingResponse> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSettingInfoMutation.OnLocationSettingResponse {
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LocationSettingInfoMutation.OnLocationSettingResponse(
                    message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSettingInfoMutation.OnLocationSettingResponse) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "message"
        )
    }

    /**
     * Reads the failure case, where message is required and error may be absent or null.
     */
    object OnLocationSettingError : Adapter<LocationSettingInfoMutation.OnLocationSettingError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSettingInfoMutation.OnLocationSettingError {
            var _message: String? = null
            var _error: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null, so error stays null either when
                    // it is null in the JSON or when the key is missing.
                    1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"__typename":"LocationSettingError","message":"denied","error":null}, this
            // returns message "denied" and a null error; a missing message throws at the !!.
            return LocationSettingInfoMutation.OnLocationSettingError(
                    message = _message!!,
                    error = _error
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSettingInfoMutation.OnLocationSettingError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            // error is always written, as a JSON null when the value is null, so the output always
            // contains the key.
            writer.name("error")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
        }

        /**
         * Indices 0 and 1 match the when branches for message and error respectively.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "message",
                "error"
        )
    }
}
