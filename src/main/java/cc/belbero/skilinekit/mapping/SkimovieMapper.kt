/*
 * Overwrites a movie entity from an API movie, converting enum-like fields through their value()
 * and each media file through its own mapFrom. Fields guarded by let keep their current entity
 * value when the API gives null. Unguarded fields such as startDate, endDate and spotType become
 * null.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.skimovie.Skimovie
import cc.belbero.skilinekit.model.MediaFile
import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.SpotType

fun SkimovieEntity.mapFrom(skimovie: Skimovie) {
    this.id = skimovie.id
    skimovie.userId?.let { this.userId = it }
    this.displayName = skimovie.displayName
    // A missing or unrecognised level leaves the existing privacy level untouched.
    PrivacyLevel.fromValue(skimovie.privacyLevel?.value())?.let {
        this.privacyLevel = it
    }
    PrivacyLevel.fromValue(skimovie.availablePrivacyLevel?.value())?.let {
        this.availablePrivacyLevel = it
    }
    this.descriptionText = skimovie.description
    this.ticketId = skimovie.ticketId
    skimovie.creationDate?.time?.let { this.creationDate = it }
    this.startDate = skimovie.startDate?.time
    this.endDate = skimovie.endDate?.time
    this.duration = skimovie.duration
    this.resortId = skimovie.resortId
    this.spotId = skimovie.spotId
    this.spotName = skimovie.spotName
    this.spotType = SpotType.fromValue(skimovie.spotType?.value())
    // The media list is replaced as a whole, with a new MediaFile mapped for each API file.
    this.mediaFiles = skimovie.mediaFiles.map {
        MediaFile().apply { this.mapFrom(it) }
    }.toMutableList()
    this.totalVisits = skimovie.totalVisits
    skimovie.rating?.let { this.rating = it }
    skimovie.ratingCount?.let { this.ratingCount = it }
    skimovie.speed?.let { this.speed = it }
}
