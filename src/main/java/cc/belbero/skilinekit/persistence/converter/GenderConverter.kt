/*
 * Room type converters that store a Gender as its string value and resolve it back through
 * Gender.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.Gender

class GenderConverter {
    @TypeConverter
    fun toGender(value: String?): Gender? {
        return Gender.fromValue(value)
    }

    @TypeConverter
    fun toString(value: Gender?): String? {
        return value?.value
    }
}
