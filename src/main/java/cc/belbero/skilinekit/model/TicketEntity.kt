package cc.belbero.skilinekit.model

import java.util.Date

/**
 * This entity is not able to save skiingDays. Please use [TicketWithSkiingDays].
 */
open class TicketEntity : Identifiable<Long> {
    /**
     * Announces that this was added to the app.
     */
    var addedToApp: Date? = null

    override var id: Long = 0

    var resortId: Int = 0
    /**
     * Defaults to the time the object is constructed.
     */
    var createdDate: Date = Date()
    var validUntil: Date? = null
    var validFrom: Date? = null
    var displayNumber: String? = null
    var userId: String? = null
    var chipNumber: ChipNumber? = null

    var resortName: String? = null

    /**
     * Kept separate from localRefreshMarker; nothing in this class writes it.
     */
    var refreshDate: Date? = null

    /**
     * Set when the ticket was last autorefreshed successfully.
     */
    var localRefreshMarker: Date? = null

    var resortLinkName: String? = null

    var apiSeason: Int? = null

    /**
     * Stamps the device clock at call time.
     */
    fun markAsSuccessfullyAutorefreshed() {
        localRefreshMarker = Date()
    }

    /**
     * Sets [addedToApp] to the current date unless it is already set.
     */
    fun markAddedToAppIfNeeded() {
        // Keeps the first stamp, so repeated calls never move it.
        if (addedToApp == null) {
            addedToApp = Date()
        }
    }
}
