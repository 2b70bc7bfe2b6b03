/*
 * Converts LocalDateTime to and from JSON strings for Moshi with the shared feed formatter.
 * Reading returns null for a JSON null or for text that fails to parse. Writing emits JSON null
 * for a null value and otherwise formats the value with a UTC offset attached.
 */
package com.meltero.ada.destinationgsonadapters

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

class BelberoFeedLocalDateTimeAdapter : JsonAdapter<LocalDateTime>() {

    private val formatter = DateFormatter.belberoFeedDateTimeFormatter

    override fun fromJson(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token so the reader moves past it.
            return reader.nextNull()
        }
        val text: String? = reader.nextString()
        var time: LocalDateTime? = null
        if (text != null) {
            try {
                time = LocalDateTime.parse(text, formatter)
            } catch (exception: DateTimeParseException) {
                // The parse error is logged and swallowed, so a malformed date gives null rather
                // than failing the whole document.
                Logger.logException(IllegalArgumentException("Failed to parse date: [$text]"), true)
            }
        }
        return time
    }

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val utcDate = value.atOffset(ZoneOffset.UTC)
        val formattedValue = formatter.format(utcDate)
        if (writer.value(formattedValue) == null) {
            writer.nullValue()
        }
    }
}
