/*
 * Display model for one event row of a ski day. It is built directly, or from an event entity and
 * its optional movie, which supply the texts and type along with a fresh Checkpoint.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.DetailType
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkiingEventEntity.EventType
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.detail
import cc.belbero.skilinekit.model.detailType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SkiingDayEventViewHolderUiModel(
    val skiingEventId: String,
    val title: String?,
    var details: String?,
    val time: String,
    val eventType: EventType,
    val checkpoint: Checkpoint,
    val date: Date?
) {

    constructor(
        event: SkiingEventEntity,
        movie: SkimovieEntity?
    ) : this(event.id,
        event.label,
        detailsOf(movie),
        timeOf(event.date),
        event.type,
        Checkpoint(),
        event.date
    )

    val eventIcon = if (eventType == EventType.SKIMOVIE) EventIconType.Video else EventIconType.Photo

    companion object {

        /**
         * Formats 24-hour time in the default locale, for example 14:05, and makes a new formatter
         * on each call.
         */
        private fun timeOf(date: Date) = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

        /**
         * No movie, or a detail type other than Duration or Speed, gives null details; a Duration
         * detail of 12 shows as "12s".
         */
        private fun detailsOf(movie: SkimovieEntity?): String? = movie?.let {
            when (it.detailType()) {
                DetailType.Duration -> "${it.detail()}s"
                DetailType.Speed    -> "${it.detail()}"
                else                -> null
            }
        }
    }

}
