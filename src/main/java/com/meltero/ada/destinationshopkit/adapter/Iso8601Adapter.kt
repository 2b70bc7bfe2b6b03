/*
 * Converts Date values to and from JSON strings with the shared ApiDateFormatter.iso8601Full
 * formatter.
 */
package com.meltero.ada.destinationshopkit.adapter

import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Date

class Iso8601Adapter : TypeAdapter<Date>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Date?) {
        // A null date makes this method write nothing.
        if (value != null) {
            writer.value(ApiDateFormatter.iso8601Full.format(value))
        }
    }
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Date? {
        val value = reader.nextString()
        // A ParseException from a malformed string is not caught, so it ends the read for the
        // caller.
        return if (value != null) ApiDateFormatter.iso8601Full.parse(value) else null
    }
}
