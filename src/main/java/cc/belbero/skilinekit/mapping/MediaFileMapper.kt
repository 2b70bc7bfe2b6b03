/*
 * Fills a MediaFile in place; type and url keep their prior values when the source gives none.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.skilinekit.model.MediaFile
import cc.belbero.skilinekit.model.MediaFileType

internal fun MediaFile.mapFrom(mediaFile: cc.belbero.api.skimovie.MediaFile) {
    id = mediaFile.id
    MediaFileType.fromValue(mediaFile.type?.value())?.let { type = it }
    mediaFile.url?.let { url = it }
    size = mediaFile.size
}
