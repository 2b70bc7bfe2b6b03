/*
 * Maps RankingItemType to its value string for Room and back through RankingItemType.fromValue; a
 * null type stores null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.RankingItemType

class RankingItemTypeConverter {

    @TypeConverter
    fun toModel(value: String?) = RankingItemType.fromValue(value)

    @TypeConverter
    fun toString(value: RankingItemType?): String? = value?.value
}
