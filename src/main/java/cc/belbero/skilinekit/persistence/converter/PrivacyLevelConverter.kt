/*
 * Room type converters that store a PrivacyLevel as its string value and resolve it back through
 * PrivacyLevel.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.PrivacyLevel

class PrivacyLevelConverter {
    @TypeConverter
    fun toPrivacyLevel(value: String?): PrivacyLevel? {
        return PrivacyLevel.fromValue(value)
    }

    @TypeConverter
    fun toString(value: PrivacyLevel?): String? {
        return value?.value
    }
}
