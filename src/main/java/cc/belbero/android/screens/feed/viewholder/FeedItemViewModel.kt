package cc.belbero.android.screens.feed.viewholder

import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.networking.model.FeedItem

fun FeedItem.title(): String? {
    return when (this) {
        is FeedItem.SkiingDayFeedItem -> {
            resort?.name
        }
        is FeedItem.SkiMovieFeedItem -> spotName
        is FeedItem.SpeedPhotoFeedItem -> spotName
        is FeedItem.PhotostartPhotoFeedItem -> spotName
        else -> resort?.name
    }
}

fun FeedItem.description(resort: ResortEntity?): FeedItemViewModel.Description? {
    // Item types not listed here, such as photo items, get no description.
    return when (this) {
        is FeedItem.SkiingDayFeedItem -> {
            FeedItemViewModel.Description.SkiingDay(
                vm,
                lifts,
                slopeDistance,
                resort?.showTicketGraph ?: true
            )
        }
        is FeedItem.SkiMovieFeedItem -> FeedItemViewModel.Description.SkiMovie(
            duration
        )
        is FeedItem.SpeedPhotoFeedItem -> FeedItemViewModel.Description.Speed(
            speed
        )
        else -> null
    }
}

/**
 * Returns ConstraintLayout dimension ratios; the "H," prefix sizes the height from the width.
 */
fun FeedItem.imageAspectRatio(): String {
    return when (this) {
        is FeedItem.SkiingDayFeedItem -> "H,31:14"
        is FeedItem.PhotopointPhotoFeedItem -> "H,1280:852"
        else -> "H,16:9"
    }
}
