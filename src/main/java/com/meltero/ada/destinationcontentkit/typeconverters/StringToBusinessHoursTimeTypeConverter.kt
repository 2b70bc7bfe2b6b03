/*
 * Room converter that stores a BusinessHoursTimeType as its identifier string and turns it back
 * through BusinessHoursTimeType.from; null passes through both ways.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTimeType

@ProvidedTypeConverter
class StringToBusinessHoursTimeTypeConverter {

    @TypeConverter
    fun toTimeType(value: String?): BusinessHoursTimeType? {
        return value?.let {
            // The stored text is the identifier, not a name, so from has to map every identifier
            // that fromTimeType writes back to its type.
            BusinessHoursTimeType.from(it)
        } ?: kotlin.run {
            null
        }
    }

    @TypeConverter
    fun fromTimeType(type: BusinessHoursTimeType?): String? {
        return type?.let {
            type.identifier
        } ?: kotlin.run {
            null
        }
    }

}
