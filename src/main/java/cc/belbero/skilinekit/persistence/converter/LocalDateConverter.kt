/*
 * Room type converters, in a singleton object, that store a LocalDate as ISO year-month-day text
 * and parse it back. Both directions log DateTimeException and return null instead of failing the
 * query.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import timber.log.Timber

object LocalDateConverter {
    /**
     * ISO_LOCAL_DATE writes and accepts only the date part, with no time or zone.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    @TypeConverter
    fun toLocalDate(input: String?): LocalDate? {
        try {
            // LocalDate.from turns the parsed fields into a date. Text that does not fit the
            // format throws DateTimeException, which is handled below.
            return input?.let { LocalDate.from(formatter.parse(it)) }
        } catch (e: DateTimeException) {
            Timber.e(e)
        }
        return null
    }

    @TypeConverter
    fun toString(input: LocalDate?): String? {
        try {
            return input?.let { formatter.format(it) }
        } catch (e: DateTimeException) {
            Timber.e(e)
        }
        return null
    }
}
