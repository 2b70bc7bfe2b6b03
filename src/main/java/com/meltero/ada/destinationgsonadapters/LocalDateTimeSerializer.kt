/*
 * Gson deserializer and serializer that map `LocalDateTime` to and from strings in
 * `DateFormatter.commonDateTimeFormatter`. Unlike the Moshi adapter, a string in the wrong format
 * is not caught here, so the `DateTimeParseException` stops the Gson parse.
 */
package com.meltero.ada.destinationgsonadapters

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeSerializer : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    private val formatter: DateTimeFormatter = DateFormatter.commonDateTimeFormatter

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): LocalDateTime? {
        // A null element gives null, and any other element is read as a string before parsing.
        return json?.asString?.let { LocalDateTime.parse(it, formatter) }
    }

    override fun serialize(
        src: LocalDateTime?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        // Serialization returns null unless there is both a value and a context, since the context
        // is what wraps the formatted string.
        return if (src != null && context != null) {
            src.format(formatter)?.let { context.serialize(it, String::class.java) }
        } else {
            null
        }
    }

}
