/*
 * Room type converters that store a ParticipationType as its string value and resolve it back
 * through ParticipationType.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.ParticipationType

class ParticipationTypeConverter {
    @TypeConverter
    fun toParticipationType(value: String?): ParticipationType? {
        return ParticipationType.fromValue(value)
    }

    @TypeConverter
    fun toString(value: ParticipationType?): String? {
        return value?.value
    }
}
