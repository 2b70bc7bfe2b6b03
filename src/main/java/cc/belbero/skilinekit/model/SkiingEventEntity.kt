/*
 * Room row for one skiing event, tied to its day through skiingDayId, with a type enum whose
 * string values convert back through fromValue.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "skiing_event_table")
class SkiingEventEntity() : Identifiable<String> {

    @PrimaryKey override var id = ""
    
    var type = EventType.PHOTO
    
    var date = Date()
    
    var skiingDayId = 0L
    
    var previewUrl: String? = null

    var label: String? = null

    var hasVideo: Boolean? = null

    var value: Double? = null

    @Suppress("unused")
    enum class EventType(val value: String) {
        SKIMOVIE("Skimovie"), PHOTOSTART("Photostart"), SPEED("Speed"), CROSS("Cross"),
        PHOTOPOINT("Photopoint"), RADAR("Radar"), BADGE("Badge"), PHOTO("Photo"),
        PANORAMA("Panorama"), PHOTOBOOK("Photobook");

        companion object {
            /**
             * The map is built once from all constants; fromValue needs an exact match such as
             * "Speed" and gives null for unknown or null input.
             */
            private val map = EventType.values().associateBy(EventType::value)
            infix fun fromValue(value: String?) = map[value]
        }
    }
}
