/*
 * Writes the optional bounds and tag of a FilterItem into a JSON object that is already open,
 * adding a key only for fields wrapped in Optional.Present. If every field is Optional.Absent, the
 * FilterItem adds no keys and leaves the caller's object empty.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.FilterItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FilterItem_InputAdapter : Adapter<FilterItem> {
    /**
     * Always throws IllegalStateException through error(). A FilterItem can be serialized but
     * never parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterItem =
            error("Input type used in output position")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FilterItem,
    ) {
        // Present(null) is still written, as "minValue": null, because NullableStringAdapter
        // accepts null.
        if (value.minValue is Optional.Present) {
            writer.name("minValue")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, (value.minValue as Optional.Present))
        }
        if (value.maxValue is Optional.Present) {
            writer.name("maxValue")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, (value.maxValue as Optional.Present))
        }
        if (value.filterTagId is Optional.Present) {
            writer.name("filterTagId")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, (value.filterTagId as Optional.Present))
        }
    }
}
