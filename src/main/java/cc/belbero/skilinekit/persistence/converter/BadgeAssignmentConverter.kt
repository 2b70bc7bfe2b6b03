/*
 * Room type converters that store a list of BadgeAssignment as one JSON string. They share one
 * Moshi adapter, built once in the companion object. Dates go through DateAdapter, and other
 * Kotlin classes go through the reflective factory, which is added last so the more specific
 * adapters are tried first.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.BadgeAssignment
import cc.belbero.skilinekit.networking.adapter.DateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

class BadgeAssignmentConverter {
    companion object {
        private val moshi = Moshi.Builder()
            .add(Date::class.java, DateAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()

        /**
         * A parameterized type is needed because the class object List::class.java alone does not
         * carry the BadgeAssignment element type.
         */
        private val type = Types.newParameterizedType(List::class.java, BadgeAssignment::class.java)
        private val adapter = moshi.adapter<List<BadgeAssignment>>(type)
    }

    @TypeConverter
    fun toModel(value: String?): List<BadgeAssignment> {
        // A null column reads as an empty list, and so does a JSON null literal. A list written as
        // null therefore reads back as empty, never as null.
        if (value == null)
            return emptyList()

        return adapter.fromJson(value) ?: emptyList()
    }

    @TypeConverter
    fun toString(value: List<BadgeAssignment>?): String? {
        return value?.let {
            adapter.toJson(value)
        }
    }
}
