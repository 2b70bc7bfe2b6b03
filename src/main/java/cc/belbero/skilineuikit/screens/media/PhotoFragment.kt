package cc.belbero.skilineuikit.screens.media

private const val ARG_MEDIA = "media"
private const val ARG_URI = "paramUri"
/**
 * Query parameter pairs. Thumbnails request scale 0.2 and full images request 1.0.
 */
internal val TYPE_QUERY_PARAM = "type" to "jpg"
internal val THUMBNAIL_SCALE_QUERY_PARAM = "scale" to "0.2"
internal val DEFAULT_SCALE_QUERY_PARAM = "scale" to "1.0"
