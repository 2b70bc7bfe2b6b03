/*
 * Moshi adapter for Calendar that reuses DateAdapter's parsing chain and its shared output
 * formatter.
 */
package cc.belbero.skilinekit.networking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.util.Calendar

class CalendarAdapter : JsonAdapter<Calendar?>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader?): Calendar? {
        // A null reader or JSON null yields null here, while an unparseable string throws.
        val date = DateAdapter.fromJson(reader)
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }
        return null
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter?, value: Calendar?) {
        if (value != null && writer != null) {
            // Locks the DateAdapter companion, the same monitor DateAdapter uses when it formats.
            writer.value(synchronized(DateAdapter) { DateAdapter.dateFormatter.format(value.time) })
        }
    }
}
