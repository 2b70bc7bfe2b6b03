/*
 * Gson adapter for `LocalDate` that writes the ISO form and reads any of three shapes: a number
 * taken as epoch milliseconds, a string tried against several patterns, or an object with `year`,
 * `month` and `dayOfMonth` fields. Each shape ends up as a `LocalDate` or null, while boolean
 * primitives and arrays throw `IllegalStateException`.
 */
package com.meltero.ada.destinationgsonadapters

import com.meltero.ada.destinationfoundationkit.extensions.getIntOrNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class LocalDateTypeAdapter : JsonSerializer<LocalDate?>, JsonDeserializer<LocalDate?> {

    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        // `LocalDate.toString` gives the ISO `yyyy-MM-dd` form, which is the first pattern
        // `parseString` tries.
        return src?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): LocalDate? {
        if (json == null) return null
        if (json.isJsonPrimitive) {
            val jsonPrimitive = json.asJsonPrimitive
            // The `else` branch can only be a boolean, since a JSON primitive is a number, string
            // or boolean.
            return when {
                jsonPrimitive.isNumber -> parseTimestamp(jsonPrimitive.asLong)
                jsonPrimitive.isString -> parseString(jsonPrimitive.asString)
                else -> throw IllegalStateException("Can't deserialize Boolean to LocalDate: $json")
            }
        }

        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val year = jsonObject.getIntOrNull("year")
            // Months and days below 10 get a leading zero so the text fits ISO_LOCAL_DATE, so
            // month 3 becomes "03" while 11 stays 11.
            val month =
                jsonObject.getIntOrNull("month")?.let { if (it > 9) it else "0$it" }
            val day =
                jsonObject.getIntOrNull("dayOfMonth")?.let { if (it > 9) it else "0$it" }
            // A missing field comes out as the text "null" in the string, which no pattern
            // accepts, so the result is null and not an exception.
            return parseString("$year-$month-$day")
        }
        throw IllegalStateException("Can't deserialize json object type to LocalDate: $json")
    }

    /**
     * Blank text gives null, and other text is tried against each formatter in turn, returning the
     * first successful parse or null if none succeed.
     */
    private fun parseString(date: String): LocalDate? {
        if (date.isBlank()) return null
        var result: LocalDate? = null
        // The two copies of the same pattern differ only in locale: the first uses the default
        // locale and the second English, so English day and month names parse on any device.
        listOf(
            DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz"),
            DateTimeFormatter.ofPattern(
                "EEE, dd MMM yyyy HH:mm:ss zzz",
                Locale.ENGLISH
            ),
            DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        ).forEach { formatter ->
            try {
                result = LocalDate.parse(date, formatter)
            } catch (e: DateTimeParseException) {
            }
            if (result != null) return result
        }
        return result
    }

    private fun parseTimestamp(date: Long): LocalDate? {
        return try {
            // The epoch milliseconds are turned into a date in the device's default time zone, so
            // the same number can give different dates in different zones.
            Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate()
        } catch (ex: DateTimeException) {
            null
        }
    }

}
