/*
 * Room converter that stores a ZonedDateTime as ISO_ZONED_DATE_TIME text and parses it back with
 * the same formatter; null passes through.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@ProvidedTypeConverter
class StringToZonedDateTimeConverter {

    /**
     * This format holds the offset and, when there is one, the bracketed region ID, so the zone
     * survives the round trip.
     */
    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime? {
        return value?.let {
            // parse throws DateTimeParseException when the text is not in this format.
            formatter.parse(it, ZonedDateTime::from)
        } ?: kotlin.run {
            null
        }
    }

    @TypeConverter
    fun fromZonedDateTime(date: ZonedDateTime?): String? {
        return date?.let {
            it.format(formatter)
        } ?: kotlin.run {
            null
        }
    }
}
