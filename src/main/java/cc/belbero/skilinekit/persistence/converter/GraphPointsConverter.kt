/*
 * Room type converters that store a list of GraphPoint as a JSON array string using one shared
 * Moshi adapter. Dates inside the points are written as epoch milliseconds by the nested
 * DateAdapter. Both directions pass null through.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.GraphPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

class GraphPointsConverter {
    companion object {
        /**
         * The nested DateAdapter is registered for Date, and the reflective Kotlin factory is
         * added last so the explicit adapter is tried first.
         */
        private val moshi = Moshi.Builder()
            .add(Date::class.java, DateAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()

        private val type = Types.newParameterizedType(List::class.java, GraphPoint::class.java)
        private val adapter = moshi.adapter<List<GraphPoint>>(type)
    }

    @TypeConverter
    fun toModel(value: String?) : MutableList<GraphPoint>? {
        if (value == null)
            return null

        // A JSON null literal also yields null. A parsed list is copied into a MutableList for the
        // entity.
        return adapter.fromJson(value)?.toMutableList()
    }

    @TypeConverter
    fun toString(value: MutableList<GraphPoint>?): String? {
        return value?.let {
            // The value is converted to a plain List to match the adapter's List<GraphPoint> type.
            adapter.toJson(value.toList())
        }
    }

    /**
     * Writes a Date as a bare JSON number of milliseconds since the epoch and reads that number
     * back into a Date.
     */
    class DateAdapter : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader): Date {
            // Expects a numeric token. For example, 0 reads as the epoch instant.
            val timestamp = reader.nextLong()
            return Date(timestamp)
        }

        override fun toJson(writer: JsonWriter, value: Date?) {
            value?.let { date ->
                writer.value(date.time)
            }
        }
    }
}
