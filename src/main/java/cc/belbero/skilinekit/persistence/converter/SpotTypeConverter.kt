/*
 * Converts SpotType to its value string for Room and back through SpotType.fromValue.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.SpotType

class SpotTypeConverter {

    @TypeConverter
    fun toModel(value: String?) = SpotType.fromValue(value)

    @TypeConverter
    fun toString(value: SpotType?): String? = value?.value
}
