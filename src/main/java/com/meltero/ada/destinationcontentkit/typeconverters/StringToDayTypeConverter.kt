/*
 * Room converter that stores a Day as its identifier string and turns it back through Day.from;
 * null passes through both ways.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day

@ProvidedTypeConverter
class StringToDayTypeConverter {

    @TypeConverter
    fun toDay(value: String?): Day? {
        return value?.let {
            // The stored text is the identifier, so Day.from has to accept every identifier that
            // fromDay writes.
            Day.from(it)
        } ?: kotlin.run {
            null
        }
    }

    @TypeConverter
    fun fromDay(day: Day?): String? {
        return day?.let {
            day.identifier
        } ?: kotlin.run {
            null
        }
    }
}
