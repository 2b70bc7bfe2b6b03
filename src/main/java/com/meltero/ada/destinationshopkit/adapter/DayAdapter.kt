/*
 * Converts Date values to and from day-only JSON strings in the yyyy-MM-dd pattern. One formatter
 * in the companion object is shared by all instances, and both directions lock on the companion
 * object so concurrent conversions never use that formatter at once.
 */
package com.meltero.ada.destinationshopkit.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import timber.log.Timber
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DayAdapter : TypeAdapter<Date>() {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Date?) {
        // A null date makes this method write nothing at all.
        if (value != null) {
            writer.value(synchronized(DayAdapter) { dateFormatter.format(value) })
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Date? {
        val value = reader.nextString()
        if (value != null) {
            try {
                return synchronized(DayAdapter) { dateFormatter.parse(value) }
            } catch (e: ParseException) {
                Timber.e(e)
                return null
            }

        }
        return null
    }

    companion object {
        private var dateFormatter = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
    }
}
