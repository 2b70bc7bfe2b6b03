/*
 * Moshi adapter for Date that tries three shared SimpleDateFormat patterns in turn when reading
 * and writes with the first. The formatters live in the companion so CalendarAdapter can reuse
 * them. Parsing and formatting lock the companion because a SimpleDateFormat keeps mutable state
 * between calls.
 */
package cc.belbero.skilinekit.networking.adapter

import android.annotation.SuppressLint
import android.os.Build
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class DateAdapter : JsonAdapter<Date>() {
    @Synchronized
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader?): Date? {
        return Companion.fromJson(reader)
    }

    @Synchronized
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter?, value: Date?) {
        if (value != null) {
            writer?.value(synchronized(Companion) { dateFormatter?.format(value) })
        } else {
            writer?.nullValue()
        }
    }

    companion object {
        @SuppressLint("ConstantLocale")
        val dateFormatter: SimpleDateFormat = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        }

        @SuppressLint("ConstantLocale")
        val createTicketDateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

        @SuppressLint("ConstantLocale")
        val badgeDateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        /**
         * Shared by DateAdapter and CalendarAdapter; a null reader returns null instead of
         * throwing.
         */
        @Synchronized
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader?): Date? {
            if (reader == null) {
                return null
            }

            if (reader.peek() == JsonReader.Token.NULL) {
                return reader.nextNull()
            }

            val dateString: String = reader.nextString()
            var date: Date? = null

            // Patterns go from most to least specific, and each parse failure is swallowed so the
            // next pattern gets a chance. Only when all three fail is IllegalArgumentException
            // thrown.
            try {
                date = dateFormatter.parse(dateString)
            } catch (ex: Exception) {
            }

            if (date == null) {
                try {
                    date = createTicketDateFormatter.parse(dateString)
                } catch (ex: Exception) {
                }
            }

            if (date == null) {
                // This pattern has no zone, so the time is read in the device's default time zone.
                try {
                    date = badgeDateFormatter.parse(dateString)
                } catch (ex: Exception) {
                }
            }

            if (date == null) {
                throw IllegalArgumentException("Could not parse date: $dateString")
            }

            return date
        }
    }
}
