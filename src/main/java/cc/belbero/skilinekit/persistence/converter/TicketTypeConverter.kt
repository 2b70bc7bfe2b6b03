/*
 * Stores ticket types as their value strings joined by commas; parts for which
 * TicketType.fromValue gives null are dropped on read.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.TicketType

class TicketTypeConverter {
    @TypeConverter
    fun toModel(value: String?) = value?.split(",")?.mapNotNull { TicketType.fromValue(it) }?.toMutableList()
    @TypeConverter
    fun toString(value: List<TicketType>?) = value?.joinToString(",") { it.value }
}
