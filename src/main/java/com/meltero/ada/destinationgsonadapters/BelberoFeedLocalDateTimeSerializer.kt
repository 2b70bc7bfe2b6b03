/*
 * Gson counterpart of the Moshi adapter that reads and writes LocalDateTime with the same shared
 * feed formatter.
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

class BelberoFeedLocalDateTimeSerializer :
    JsonDeserializer<LocalDateTime?>,
    JsonSerializer<LocalDateTime?> {

    private val formatter = DateFormatter.belberoFeedDateTimeFormatter

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDateTime? {
        return json?.asString?.let {
            // Unlike the Moshi adapter, unparseable text is not caught here, so a
            // DateTimeParseException propagates out of deserialization.
            LocalDateTime.parse(it, formatter)
        }
    }

    override fun serialize(src: LocalDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        // Gives null when either the value or the context is null.
        return (src?.format(formatter))?.let { context?.serialize(it, String::class.java) }
    }
}
