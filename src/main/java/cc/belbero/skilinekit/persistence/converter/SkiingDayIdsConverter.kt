/*
 * Stores Long ids joined by commas; on read, parts that are not numbers are dropped, so "1,x,3"
 * gives [1, 3].
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter

class SkiingDayIdsConverter {

    @TypeConverter
    fun toModel(value: String?): List<Long>? {
        return value?.split(",")?.mapNotNull { it.toLongOrNull() }?.toMutableList()
    }

    @TypeConverter
    fun toString(value: List<Long>?): String? {
        return value?.joinToString(",") { it.toString() }
    }
}
