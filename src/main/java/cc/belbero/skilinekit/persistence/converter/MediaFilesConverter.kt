/*
 * Room type converters that store a list of MediaFile as a JSON array string using one Moshi
 * adapter shared in the companion object. Null passes through, and a JSON null literal also reads
 * as null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.MediaFile
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MediaFilesConverter {
    companion object {
        private val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        /**
         * A parameterized type is needed so that Moshi knows the list's element type, which
         * List::class.java alone does not carry.
         */
        private val type = Types.newParameterizedType(List::class.java, MediaFile::class.java)
        private val adapter = moshi.adapter<List<MediaFile>>(type)
    }

    @TypeConverter
    fun toModel(value: String?) : MutableList<MediaFile>? {
        if (value == null)
            return null

        // The parsed list is copied into a MutableList, which is the type the entity field uses.
        return adapter.fromJson(value)?.toMutableList()
    }

    @TypeConverter
    fun toString(value: MutableList<MediaFile>?): String? {
        return value?.let {
            // The value is turned into a plain List to match the adapter's List<MediaFile> type.
            adapter.toJson(value.toList())
        }
    }
}
