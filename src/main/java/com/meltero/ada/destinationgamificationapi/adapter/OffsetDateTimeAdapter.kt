/*
 * Gson type adapter that writes an OffsetDateTime as its toString() text and reads it back with
 * OffsetDateTime.parse, so both directions use the same ISO-8601 offset form.
 */
package com.meltero.ada.destinationgamificationapi.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import timber.log.Timber

class OffsetDateTimeAdapter : TypeAdapter<OffsetDateTime>() {
    override fun write(writer: JsonWriter, value: OffsetDateTime?) {
        value?.let {
            writer.value(
                value.toString()
            )
        }
    }

    override fun read(reader: JsonReader): OffsetDateTime? {
        return try {
            val s = reader.nextString()
            s?.let { OffsetDateTime.parse(it) }
        } catch (dateTimeParseException: DateTimeParseException) {
            // Malformed text is logged and read as null instead of aborting the whole
            // deserialization.
            Timber.e(dateTimeParseException)
            null
        }
    }
}
