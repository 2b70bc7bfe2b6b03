/*
 * Room type converters that store a MultiLanguageText as one JSON object string. They use a single
 * Moshi adapter, built once and backed by the reflective Kotlin factory.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.MultiLanguageText
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MultiLanguageTextConverter {
    companion object {
        private val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        private val ADAPTER = moshi.adapter(MultiLanguageText::class.java)
    }

    @TypeConverter
    fun toModel(value: String?): MultiLanguageText? {
        if (value == null)
            return null

        // A JSON null literal also yields null, and malformed JSON makes fromJson throw.
        return ADAPTER.fromJson(value)
    }

    @TypeConverter
    fun toString(value: MultiLanguageText?): String? {
        return value?.let {
            ADAPTER.toJson(value)
        }
    }
}
