/*
 * Copies an external Media record field by field into a MediaEntity in place, keeping the date
 * only as its time value.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.media.Media
import cc.belbero.skilinekit.model.AlbumType
import cc.belbero.skilinekit.model.MediaEntity
import cc.belbero.skilinekit.model.PrivacyLevel

internal fun MediaEntity.mapFrom(media: Media) {
    id = media.id
    userId = media.userId
    date = media.date.time
    name = media.name
    descriptionText = media.description
    cameraId = media.cameraId
    resortId = media.resortId
    // A null or unmatched privacy level falls back to Nobody, while albumType below may stay null.
    privacyLevel = PrivacyLevel.fromValue(media.privacyLevel?.value()) ?: PrivacyLevel.Nobody
    url = media.url
    originalUrl = media.originalUrl
    previewUrl = media.previewUrl
    albumId = media.albumId
    albumType = AlbumType.fromValue(media.albumType?.value())
    albumName = media.albumName
}
