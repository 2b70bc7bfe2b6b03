/*
 * Lets Room store a list of Province as one JSON array string and read it back. It uses a Moshi
 * adapter built once in the companion and shared by every instance of the converter, and null
 * passes through as null in both directions.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.Province
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ProvinceConverter {

    @TypeConverter
    fun toModel(value: String?): List<Province>? {
        // The parsed list is copied into a mutable list before it is handed back.
        return value?.let { adapter.fromJson(value) }?.toMutableList()
    }

    @TypeConverter
    fun toString(value: List<Province>?): String? {
        return value?.toList()?.let { adapter.toJson(it) }
    }

    companion object {
        private val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        /**
         * Builds the generic List<Province> type so Moshi can choose an element adapter despite
         * type erasure.
         */
        private val type = Types.newParameterizedType(List::class.java, Province::class.java)
        private val adapter: JsonAdapter<List<Province>> = moshi.adapter(type)
    }
}
