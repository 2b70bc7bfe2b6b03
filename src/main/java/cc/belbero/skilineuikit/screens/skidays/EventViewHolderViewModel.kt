/*
 * Display model for one event row of the ski-days list, built from an event and its optional
 * movie; nextItemIsEvent is kept for the layout exactly as given.
 */
package cc.belbero.skilineuikit.screens.skidays

import cc.belbero.skilinekit.model.DetailType
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkiingEventEntity.EventType
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.detail
import cc.belbero.skilinekit.model.detailType
import cc.belbero.skilineuikit.screens.skiday.EventIconType

class EventViewHolderViewModel(
    val title: String?,
    var details: String?,
    val nextItemIsEvent: Boolean,
    val eventType: EventType

) {

    /**
     * Only SKIMOVIE events get the video icon; every other type gets the photo icon.
     */
    val eventIcon = if (eventType == EventType.SKIMOVIE) EventIconType.Video else EventIconType.Photo

    constructor(nextItemIsEvent: Boolean, event: SkiingEventEntity, movie: SkimovieEntity?) : this(
        event.label,
        detailsOf(movie),
        nextItemIsEvent,
        event.type
    )

    companion object {

        // Duration details get an "s" suffix and Speed details show bare; any other detail type,
        // or no movie, gives null.
        private fun detailsOf(movie: SkimovieEntity?): String? = movie?.let {
            when (it.detailType()) {
                DetailType.Duration -> "${it.detail()}s"
                DetailType.Speed    -> it.detail().toString()
                else                -> null
            }
        }
    }

}
