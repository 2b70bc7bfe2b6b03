/*
 * Room type converters that store a LocalDateTime as its ISO-8601 toString text and parse it back
 * with LocalDateTime.parse. A parse failure is logged and read as null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import timber.log.Timber

class LocalDateTimeConverter {
    @TypeConverter
    fun from(value: LocalDateTime?): String? {
        return value?.toString()
    }

    @TypeConverter
    fun to(value: String?): LocalDateTime? {
        return try {
            value?.let { LocalDateTime.parse(it) }
        } catch (e: DateTimeParseException) {
            Timber.e("Failure parsing local date")
            null
        }
    }
}
