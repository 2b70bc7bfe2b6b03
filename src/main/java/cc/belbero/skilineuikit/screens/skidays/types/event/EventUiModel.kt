/*
 * Holds the display data for one skiing event row, built directly or from a SkiingEventEntity plus
 * an optional SkimovieEntity. The secondary constructor derives details from the movie, and
 * eventIcon is fixed from eventType.
 */
package cc.belbero.skilineuikit.screens.skidays.types.event

import cc.belbero.skilinekit.model.DetailType
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.detail
import cc.belbero.skilinekit.model.detailType
import cc.belbero.skilineuikit.screens.skiday.EventIconType
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

data class EventUiModel(
    val title: String?,
    var details: String?,
    val skiingEventId: String?,
    val eventType: SkiingEventEntity.EventType
) : SkidaysItem {

    constructor(event: SkiingEventEntity, movie: SkimovieEntity?) : this(
        event.label,
        detailOf(movie),
        event.id,
        event.type
    )

    private companion object {
        // Duration gets an "s" suffix (12 becomes "12s") and Speed shows the bare value; a null
        // movie or any other detail type gives null details.
        private fun detailOf(movie: SkimovieEntity?): String? = movie?.let {
            when (it.detailType()) {
                DetailType.Duration -> "${it.detail()}s"
                DetailType.Speed -> it.detail().toString()
                else -> null
            }
        }
    }

    val eventIcon =
        if (eventType == SkiingEventEntity.EventType.SKIMOVIE) EventIconType.Video else EventIconType.Photo
}
