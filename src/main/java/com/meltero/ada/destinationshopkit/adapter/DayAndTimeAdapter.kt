/*
 * Converts Date values to and from JSON strings with the shared ApiDateFormatter.dayAndTime
 * formatter, locking on that formatter in both directions so code that also locks on it never uses
 * it at the same time.
 */
package com.meltero.ada.destinationshopkit.adapter

import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Date

class DayAndTimeAdapter : TypeAdapter<Date>() {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Date?) {
        if (value != null) {
            writer.value(synchronized(ApiDateFormatter.dayAndTime) { ApiDateFormatter.dayAndTime.format(value) })
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Date? {
        val value = reader.nextString()
        // Unlike DayAdapter, a ParseException from a malformed string is not caught here and
        // reaches the caller.
        return if (value != null) synchronized(ApiDateFormatter.dayAndTime) { ApiDateFormatter.dayAndTime.parse(value) } else null
    }
}
