/*
 * Writes a UserOptionInput into a JSON object that is already open. id and the boolean value are
 * always written, while name and description are added only when they are Optional.Present.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UserOptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UserOptionInput_InputAdapter : Adapter<UserOptionInput> {
    /**
     * Throws IllegalStateException on every call, so this adapter supports writing only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOptionInput =
            error("Input type used in output position")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserOptionInput,
    ) {
        // An Absent name leaves the key out, while Present("x") writes "name": "x".
        if (value.name is Optional.Present) {
            writer.name("name")
            StringAdapter.present()
                    .toJson(writer, customScalarAdapters, (value.name as Optional.Present))
        }
        // When name is absent the object starts with id; when it is present, name comes first.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (value.description is Optional.Present) {
            writer.name("description")
            StringAdapter.present()
                    .toJson(writer, customScalarAdapters, (value.description as Optional.Present))
        }
        writer.name("value")
        // BooleanAdapter writes a JSON true or false, and this key is never omitted.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
