/*
 * Room type converters that store a ParticipationState as its string value and resolve it back
 * through ParticipationState.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.ParticipationState

class ParticipationStateConverter {
    @TypeConverter
    fun toParticipationType(value: String?): ParticipationState? {
        return ParticipationState.fromValue(value)
    }

    @TypeConverter
    fun toString(value: ParticipationState?): String? {
        return value?.value
    }
}
