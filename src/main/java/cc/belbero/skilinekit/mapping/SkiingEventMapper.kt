/*
 * Fills an event entity from an API event, turning a missing id into empty text, a missing or
 * unrecognised type into PHOTO, and a missing date into the current time.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.ticket.SkiingEvent
import cc.belbero.skilinekit.model.SkiingEventEntity
import java.util.Date

fun SkiingEventEntity.mapFrom(skiingEvent: SkiingEvent) {
    this.id = skiingEvent.id ?: ""
    this.type = SkiingEventEntity.EventType.fromValue(skiingEvent.type?.value()) ?: SkiingEventEntity.EventType.PHOTO
    this.date = skiingEvent.date?.time ?: Date()
    this.previewUrl = skiingEvent.previewUrl
    this.label = skiingEvent.label
    this.value = skiingEvent.value
    this.hasVideo = skiingEvent.hasVideo
}
