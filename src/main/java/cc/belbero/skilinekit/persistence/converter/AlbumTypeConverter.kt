/*
 * Room type converters that store an AlbumType as its string value and resolve it back through
 * AlbumType.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.AlbumType

class AlbumTypeConverter {
    @TypeConverter
    fun toModel(value: String?): AlbumType? {
        return AlbumType.fromValue(value)
    }

    @TypeConverter
    fun toString(value: AlbumType?): String? {
        return value?.value
    }
}
