/*
 * Maps SkiingEventEntity.EventType to its value string for Room and back through
 * EventType.fromValue; a null type stores null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.SkiingEventEntity

class SkiingEventEventTypeConverter {

    @TypeConverter
    fun toModel(value: String?) = SkiingEventEntity.EventType.fromValue(value)

    @TypeConverter
    fun toString(value: SkiingEventEntity.EventType?): String? = value?.value
}
