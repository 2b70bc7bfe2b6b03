/*
 * Stores roles as their value strings joined by commas; on read, parts for which Role.fromValue
 * gives null are dropped.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.Role

class RolesConverter {
    @TypeConverter
    fun toRoles(value: String?) = value?.split(",")?.mapNotNull { Role.fromValue(it) }?.toMutableList()
    @TypeConverter
    fun toString(value: List<Role>?) = value?.joinToString(",") { it.value }
}
