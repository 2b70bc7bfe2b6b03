/*
 * Room type converters that store a list of Language as their values joined by commas. For
 * example, values x and y give "x,y".
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.Language

class LanguagesConverter {
    @TypeConverter
    fun toLanguages(value: String?) : MutableList<Language>? {
        if (value == null)
            return null

        // Pieces that Language.fromValue does not resolve are dropped, so the list read back can
        // be shorter than the stored one.
        return value.split(",").mapNotNull { languageValue ->
            Language.fromValue(languageValue)
        }.toMutableList()
    }

    @TypeConverter
    fun toString(value: MutableList<Language>?): String? {
        return value?.joinToString(separator = ",") { it.value }
    }
}
