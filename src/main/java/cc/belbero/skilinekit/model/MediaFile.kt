package cc.belbero.skilinekit.model

/**
 * One file of a skimovie, kept as JSON in the skimovies table (MediaFilesConverter).
 */
class MediaFile(
    var id: Long = 0,
    var type: MediaFileType? = null,
    var url: String? = null,
    var size: Long = 0
)
