/*
 * Room type converters that store a Language as its string value and resolve it back through
 * Language.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.Language

class LanguageConverter {
    @TypeConverter
    fun toLanguage(value: String?): Language? {
        return Language.fromValue(value)
    }

    @TypeConverter
    fun toString(value: Language?): String? {
        return value?.value
    }
}
