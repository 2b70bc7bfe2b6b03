/*
 * Room converter that stores an EContentType as its constant name and rebuilds it from that name.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entity.EContentType

@ProvidedTypeConverter
class ContentTypeEnumToStringConverter {
    @TypeConverter
    fun fromEnum(contentType: EContentType): String? {
        return contentType.name
    }

    @TypeConverter
    fun toEnum(value: String): EContentType {
        // enumValueOf throws IllegalArgumentException when no constant has this name, so renaming
        // a constant leaves stored rows unreadable.
        return enumValueOf(value)
    }

}
