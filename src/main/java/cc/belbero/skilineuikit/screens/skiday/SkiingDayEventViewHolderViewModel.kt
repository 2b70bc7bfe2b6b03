/*
 * Builds a display model for one skiing event; the secondary constructor takes the id, label and
 * an "HH:mm" time from the event and fills details from the optional movie.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.DetailType
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.detail
import cc.belbero.skilinekit.model.detailType
import java.text.SimpleDateFormat
import java.util.Locale

class SkiingDayEventViewHolderViewModel(
    val skiingEventId: String,
    val title: String?,
    var details: String?,
    val time: String,
    val eventType: SkiingEventEntity.EventType,
    val checkpoint: Checkpoint
) {
    /**
     * Only SKIMOVIE events get the Video icon; every other event type falls back to Photo.
     */
    val eventIcon: EventIconType = if (eventType == SkiingEventEntity.EventType.SKIMOVIE) EventIconType.Video else EventIconType.Photo

    constructor(event: SkiingEventEntity, movie: SkimovieEntity?) : this(
        skiingEventId = event.id,
        title = event.label,
        details = movie?.let {
            // With no movie, or a detail type other than Duration or Speed, details stays null; a
            // Duration detail of 12 becomes "12s".
            when (it.detailType()) {
                DetailType.Duration -> "${it.detail()}s"
                DetailType.Speed -> "${it.detail()}"
                else -> null
            }
        },
        time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(event.date),
        eventType = event.type,
        checkpoint = Checkpoint()
    )
}
