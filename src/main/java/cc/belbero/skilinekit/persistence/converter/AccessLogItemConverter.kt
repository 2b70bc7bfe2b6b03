/*
 * Room type converters that store an AccessLogItem as its string value and read it back through
 * AccessLogItem.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.AccessLogItem

class AccessLogItemConverter {
    @TypeConverter
    fun toModel(value: String?): AccessLogItem? {
        return AccessLogItem.fromValue(value)
    }

    @TypeConverter
    fun toString(value: AccessLogItem?): String? {
        return value?.value
    }
}
