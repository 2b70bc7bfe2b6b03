/*
 * Gson deserializer that turns a JSON string of epoch seconds into a ZonedDateTime in the
 * LunchGate zone.
 */
package com.meltero.ada.destinationlunchgateapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.lang.reflect.Type

class TimestampStringDeserializer : JsonDeserializer<ZonedDateTime> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZonedDateTime {
        // The string "0" gives 1970-01-01T01:00+01:00[Europe/Paris]. A null element yields a null
        // Instant, which ZonedDateTime.ofInstant rejects, and non-numeric text throws
        // NumberFormatException.
        return ZonedDateTime.ofInstant(json?.asString?.toLong()?.let { Instant.ofEpochSecond(it) },
            ZoneId.of(ZonedDateTimeTypeAdapter.LUNCHGATE_TIMEZONE))
    }

}
