/*
 * Room relation pairing one skiing day with every event whose skiingDayId equals that day's id.
 */
package cc.belbero.skilinekit.model

import androidx.room.Embedded
import androidx.room.Relation

class SkiingDayWithSkiingEvents {
    @Embedded
    var skiingDay = SkiingDayEntity()
    @Relation(
        parentColumn = "id",
        entityColumn = "skiingDayId"
    )
    var skiingEvents: List<SkiingEventEntity> = emptyList()
}
