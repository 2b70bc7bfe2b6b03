/*
 * Converts OffsetDateTime values to and from JSON strings. Writing uses toString, which gives the
 * ISO-8601 offset form, and reading uses OffsetDateTime.parse on that same form, so written values
 * read back unchanged. No shared formatter or lock is needed because java.time values are
 * immutable.
 */
package com.meltero.ada.destinationshopkit.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import timber.log.Timber
import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

class OffsetDateTimeAdapter : TypeAdapter<OffsetDateTime>() {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: OffsetDateTime?) {
        if (value != null) {
            writer.value(value.toString())
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): OffsetDateTime? {
        val value = reader.nextString()
        return if (value != null) {
            try {
                OffsetDateTime.parse(value)
            } catch (e: DateTimeParseException) {
                Timber.e(e)
                null
            }
        } else {
            null
        }
    }
}
