/*
 * Gson deserializer that builds a ConsumptionDate from a JSON object by parsing its "start" and
 * "end" strings with the shared ISO 8601 formatter; it throws rather than returning a date with a
 * missing bound.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.meltero.ada.destinationshopkit.model.ConsumptionDate
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ConsumptionDateDeserializer : JsonDeserializer<ConsumptionDate> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ConsumptionDate {
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        val jsonObject = json.asJsonObject
        val formatter = ApiDateFormatter.iso8601Full

        // A missing key fails on asString before any check runs; checkNotNull only rejects a null
        // result from the formatter, with IllegalStateException.
        val start = checkNotNull(jsonObject["start"].asString?.let { formatter.parse(it) })
        val end = checkNotNull(jsonObject["end"].asString?.let { formatter.parse(it) })
        return ConsumptionDate(start, end)
    }
}
