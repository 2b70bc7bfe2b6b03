package cc.belbero.skilinekit.model

enum class MediaFileType(val value: String) {
    IPHONE("MOBILE_IPHONE"),
    PREVIEW("PREVIEW"),
    PREVIEW_SMALL("PREVIEW_SMALL"),
    PREVIEW_MEDIUM("PREVIEW_MEDIUM"),
    PREVIEW_LARGE("PREVIEW_LARGE"),
    PREVIEW_HUGE("PREVIEW_HUGE"),
    FINISH_PICTURE("FINISH_PICTURE");

    companion object {
        private val map = MediaFileType.values().associateBy(MediaFileType::value)
        /**
         * Returns null for a null input or a file type the app does not show.
         */
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
