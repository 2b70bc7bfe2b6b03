/*
 * Room converter that stores an EAssetType as its constant name and rebuilds it from that name.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EAssetType

@ProvidedTypeConverter
class AssetTypeEnumToStringConverter {
    @TypeConverter
    fun fromEnum(contentType: EAssetType): String? {
        return contentType.name
    }

    @TypeConverter
    fun toEnum(value: String): EAssetType {
        // enumValueOf throws IllegalArgumentException when no constant has this name, so renaming
        // a constant leaves stored rows unreadable.
        return enumValueOf(value)
    }

}
