/*
 * Lists the feed item kinds, each with a string value, and looks a kind up by that value.
 */
package cc.belbero.skilinekit.networking.model

enum class FeedItemType(val value: String) {
    SKIING_DAY("SkiingDay"),
    PHOTOPOINT_PHOTO("PhotopointPhoto"),
    SKI_MOVIE("SkiMovie"),
    SPEED_PHOTO("SpeedPhoto"),
    TIMEMEASUREMENT_PHOTO("TimemeasurementPhoto"),
    PHOTOSTART_PHOTO("PhotostartPhoto"),
    PHOTOBOOK("Photobook");

    companion object {
        private val map = FeedItemType.values().associateBy(FeedItemType::value)
        /**
         * Unknown or null values give null.
         */
        fun fromValue(value: String?) = map[value]
    }
}
