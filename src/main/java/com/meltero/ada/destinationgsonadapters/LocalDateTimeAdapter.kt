/*
 * Moshi adapter that reads and writes nullable `LocalDateTime` values as strings in the shared
 * `DateFormatter.commonDateTimeFormatter` pattern. A JSON null becomes null, and an unparseable
 * string is logged and also becomes null instead of failing the whole parse.
 */
package com.meltero.ada.destinationgsonadapters

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class LocalDateTimeAdapter : JsonAdapter<LocalDateTime?>() {

    private val formatter: DateTimeFormatter = DateFormatter.commonDateTimeFormatter

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        // The null token has to be consumed, or the reader would stay on it and the next read
        // would fail.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val string = reader.nextString()
        var date: LocalDateTime? = null
        if (string != null) {
            try {
                date = LocalDateTime.parse(string, formatter)
            } catch (e: DateTimeParseException) {
                // The parse error is logged and not rethrown, so one bad date leaves a null field
                // instead of stopping the whole response.
                Logger.logException(IllegalArgumentException("Failed to parse date: [$string]"), true)
            }
        }
        return date
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // The value is given a UTC offset before formatting, so a pattern with a zone or offset
        // field can format it.
        if (value == null || writer.value(formatter.format(value.atOffset(ZoneOffset.UTC))) == null) {
            writer.nullValue()
        }
    }
}
