/*
 * Moshi adapter for feed dates that tries three patterns in order when reading and always writes
 * with the first. Each instance owns its formatters, and both methods are synchronized on the
 * instance so that calls on it don't share a formatter at once.
 */
package cc.belbero.skilinekit.networking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class FeedDateAdapter : JsonAdapter<Date>() {
    /**
     * A and C quote Z as a literal, so like B they read times in the device's default zone rather
     * than UTC.
     */
    private val dateFormatterA: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val dateFormatterB: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    private val dateFormatterC: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    @Synchronized
    @FromJson
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        val dateString: String = reader.nextString()
        var date: Date? = null

        // A needs milliseconds and a trailing Z, B milliseconds with no suffix, and C seconds with
        // Z. Failures fall through to the next pattern, and only when all three fail does it
        // throw.
        try {
            date = dateFormatterA.parse(dateString)
        } catch (ex: Exception) {
        }

        if (date == null) {
            try {
                date = dateFormatterB.parse(dateString)
            } catch (ex: Exception) {
            }
        }

        if (date == null) {
            try {
                date = dateFormatterC.parse(dateString)
            } catch (ex: Exception) {
            }
        }

        if (date == null) {
            throw IllegalArgumentException("Could not parse date: $dateString")
        }

        return date
    }

    @Synchronized
    @ToJson
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value != null) {
            // Output always uses pattern A with a literal Z, so it reads back through A in the
            // same default zone.
            writer.value(dateFormatterA.format(value))
        } else {
            writer.nullValue()
        }
    }
}
