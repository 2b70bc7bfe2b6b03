/*
 * Stores a list of Int as a JSON array string through a Moshi adapter shared by all instances.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ResortListConverter {

    @TypeConverter
    fun toModel(value: String?): List<Int> {
        // A null column reads as an empty list, but a null list writes null, so null does not
        // round-trip: it comes back empty.
        return value?.let { adapter.fromJson(it) } ?: emptyList()
    }

    @TypeConverter
    fun toString(value: List<Int>?): String? {
        return value?.let { adapter.toJson(it) }
    }

    companion object {
        private val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        /**
         * javaObjectType gives the boxed Integer class, which a generic List type parameter needs.
         */
        private val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        private val adapter: JsonAdapter<List<Int>> = moshi.adapter(type)
    }
}
