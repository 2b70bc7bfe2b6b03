/*
 * Room type converters that store a MediaFileType as its string value and resolve it back through
 * MediaFileType.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.MediaFileType

class MediaFileTypeConverter {
    @TypeConverter
    fun toModel(value: String?): MediaFileType? {
        return MediaFileType.fromValue(value)
    }

    @TypeConverter
    fun toString(value: MediaFileType?): String? {
        return value?.value
    }
}
