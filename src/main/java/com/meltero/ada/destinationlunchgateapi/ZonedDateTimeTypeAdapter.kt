/*
 * Gson adapter that writes ZonedDateTime as epoch seconds and reads them back in the Paris zone,
 * so the original offset and any sub-second part are lost on a round trip.
 */
package com.meltero.ada.destinationlunchgateapi

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {

    override fun write(out: JsonWriter?, value: ZonedDateTime?) {
        out?.value(value?.toEpochSecond())
    }

    override fun read(`in`: JsonReader?): ZonedDateTime =
        ZonedDateTime.ofInstant(`in`?.nextLong()?.let { Instant.ofEpochSecond(it) },
            ZoneId.of(LUNCHGATE_TIMEZONE))

    companion object {
        // TimestampStringDeserializer uses this same constant, so both converters agree on the
        // zone.
        const val LUNCHGATE_TIMEZONE = "Europe/Paris"
    }
}
