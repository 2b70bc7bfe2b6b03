/*
 * Room type converters that store a DoiState as its string value and resolve it back through
 * DoiState.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.DoiState

class DoiStateConverter {
    @TypeConverter
    fun toDoiState(value: String?): DoiState? {
        return DoiState.fromValue(value)
    }

    @TypeConverter
    fun toString(value: DoiState?): String? {
        return value?.value
    }
}
