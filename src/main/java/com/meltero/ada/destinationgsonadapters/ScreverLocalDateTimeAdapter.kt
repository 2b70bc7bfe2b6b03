/*
 * Gson deserializer and serializer that map `LocalDateTime` to and from strings in
 * `DateFormatter.datTimeZoneFormatter`. They work like `LocalDateTimeSerializer` but with that
 * pattern, and a bad string throws `DateTimeParseException`.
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

class ScreverLocalDateTimeAdapter : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): LocalDateTime? {
        // A null element gives null, and other elements are read as strings and parsed with no
        // fallback pattern.
        return json?.asString?.let { LocalDateTime.parse(it, DateFormatter.datTimeZoneFormatter) }
    }

    override fun serialize(src: LocalDateTime?, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement? {
        // Without a value or a context the method returns null, because the context is what turns
        // the formatted string into a JSON element.
        return if (src != null && context != null) {
            context.serialize(src.format(DateFormatter.datTimeZoneFormatter), String::class.java)
        } else {
            null
        }
    }
}
