/*
 * Packs the three boolean flags of FacebookPreferences into one Int column, one bit per flag, and
 * unpacks them again. Reading never returns null: a null column gives preferences with all flags
 * false.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.FacebookPreferences

class FacebookPrefencesConverter {
    companion object {
        /**
         * Participation uses bit value 1, skiing days 2 and skimovies 4. All three set gives 7,
         * and only skiing days gives 2.
         */
        const val participationBitmask = 1 shl 0
        const val skiingDaysBitmask = 1 shl 1
        const val skimoviesBitmask = 1 shl 2

        const val emptyBitmask = 0
    }

    @TypeConverter
    fun toFacebookPreferences(value: Int?): FacebookPreferences {
        // A null column is treated as 0, so every flag reads as false.
        val intValue = value ?: 0
        return FacebookPreferences().apply {
            // A flag is set when its bit survives the mask. For example, 6 and 4 is 4, so
            // skimovies is true, while 6 and 1 is 0, so participation is false.
            postOnNewSkimovies = (intValue and skimoviesBitmask) != emptyBitmask
            postOnNewSkiingDays = (intValue and skiingDaysBitmask) != emptyBitmask
            postOnCompetitionParticipation = (intValue and participationBitmask) != emptyBitmask
        }
    }

    @TypeConverter
    fun toString(value: FacebookPreferences?): Int? {
        // Null preferences are stored as 0, which reads back as all flags false rather than null.
        if (value == null) return emptyBitmask
        val skimoviesBit = if (value.postOnNewSkimovies) skimoviesBitmask else 0
        val skiingDaysBit = if (value.postOnNewSkiingDays) skiingDaysBitmask else 0
        val participationBit = if (value.postOnCompetitionParticipation) participationBitmask else 0
        return skimoviesBit or skiingDaysBit or participationBit
    }
}
