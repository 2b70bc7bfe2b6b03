/*
 * Room type converters that store a NewsfeedNotification as its string value and resolve it back
 * through NewsfeedNotification.fromValue, with null mapping to null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.NewsfeedNotification

class NewsfeedNotificationConverter {
    @TypeConverter
    fun toNewsfeedNotification(value: String?): NewsfeedNotification? {
        return NewsfeedNotification.fromValue(value)
    }

    @TypeConverter
    fun toString(value: NewsfeedNotification?): String? {
        return value?.value
    }
}
