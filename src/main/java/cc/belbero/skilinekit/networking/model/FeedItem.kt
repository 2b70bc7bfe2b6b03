/*
 * Models each kind of feed entry as a sealed hierarchy: shared mutable fields live in the base,
 * and values for one kind live in its subclass. Every subclass calls the base constructor with no
 * arguments, so the shared fields start at their defaults and must be set by assignment after
 * construction.
 */
package cc.belbero.skilinekit.networking.model

import java.time.LocalDateTime

/**
 * Type stays SKIING_DAY for every subclass until it is reassigned, and date is the time the object
 * was created.
 */
sealed class FeedItem (var type: FeedItemType      = FeedItemType.SKIING_DAY,
                       var id: String              = "",
                       var likes: MutableList<String> = mutableListOf(),
                       var date: LocalDateTime     = LocalDateTime.now(),
                       var resort: FeedItemResort? = null,
                       var url: String?            = null,
                       var previewUrl: String?     = null
) {
    class SkiingDayFeedItem(val vm: Int,
                            val lifts: Int,
                            val slopeDistance: Int) : FeedItem()

    class SpeedPhotoFeedItem(val spotId: Int,
                             val spotName: String,
                             val speed: Double) : FeedItem()

    class TimemeasurementPhotoFeedItem() : FeedItem()

    class SkiMovieFeedItem(val spotName: String,
                           val duration: Double) : FeedItem()

    class PhotopointPhotoFeedItem() : FeedItem()

    class PhotostartPhotoFeedItem(val spotName: String) : FeedItem()

    class Photobook(val spotId: Int,
                    val spotName: String,
                    val data: String?
    ) : FeedItem()
}
