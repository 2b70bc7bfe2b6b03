/*
 * Mutable record of one video for a user, holding its rating, visits, resort and spot, timing,
 * speed, privacy and media files; SkimovieEntityDao stores it and SkimovieEntityKt derives display
 * details from spotType, duration and speed.
 */
package cc.belbero.skilinekit.model

import java.util.ArrayList
import java.util.Date

class SkimovieEntity : Identifiable<Long> {
    override var id: Long = 0
    var videoId: Long = 0

    var userId: String = ""
    var ticketId: Long? = null
    var displayName: String? = null
    var privacyLevel: PrivacyLevel = PrivacyLevel.Nobody
    var ratingCount: Long = 0
    var rating: Double = 0.0
    var totalVisits: Int = 0
    var resortId: Int = 0
    var spotName: String? = null
    var duration: Int? = null
    var speed: Double = 0.0
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Defaults to the moment the object is constructed.
     */
    var creationDate: Date = Date()
    var spotId: Int = 0
    var spotType: SpotType? = null
    var availablePrivacyLevel: PrivacyLevel? = null
    var descriptionText: String? = null

    var mediaFiles: List<MediaFile> = ArrayList()
}
