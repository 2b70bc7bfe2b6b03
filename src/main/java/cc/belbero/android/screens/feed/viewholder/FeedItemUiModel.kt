package cc.belbero.android.screens.feed.viewholder

import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.networking.model.FeedItem

/**
 * Photo, movie and photobook items use the spot name, all others the resort name. Either may be
 * null.
 */
fun FeedItem.title(): String? = if (this is FeedItem.SkiingDayFeedItem) {
    resort?.name
} else if (this is FeedItem.SkiMovieFeedItem) {
    spotName
} else if (this is FeedItem.SpeedPhotoFeedItem) {
    spotName
} else if (this is FeedItem.PhotostartPhotoFeedItem) {
    spotName
} else if (this is FeedItem.Photobook) {
    spotName
} else {
    resort?.name
}

/**
 * An unknown resort shows the ticket graph by default. Item kinds without a description return
 * null.
 */
fun FeedItem.description(resort: ResortEntity?): FeedItemUiModel.Description? = if (this is FeedItem.SkiingDayFeedItem) {
    FeedItemUiModel.Description.SkiingDay(vm, lifts, slopeDistance, resort?.showTicketGraph ?: true)
} else if (this is FeedItem.SkiMovieFeedItem) {
    FeedItemUiModel.Description.SkiMovie(duration)
} else if (this is FeedItem.SpeedPhotoFeedItem) {
    FeedItemUiModel.Description.Speed(speed)
} else {
    null
}
/**
 * Ratios in "H,width:height" form, which sizes the height from the width. For example, 16:9 at 320
 * px wide gives 180 px high.
 */
fun FeedItem.imageAspectRatio(): String {
    return if (this is FeedItem.SkiingDayFeedItem) "H,31:14"
    else if (this is FeedItem.PhotopointPhotoFeedItem) "H,1280:852"
    else "H,16:9"
}
