/*
 * Decides when to prompt for an app rating, using the ticket count and timestamps kept in
 * AppSettings. The track methods record those timestamps: the first and most recent launch, and
 * the last dialog presentation and interaction. isItTimeToAskForARating reads them back on the IO
 * dispatcher.
 */
package cc.belbero.skilinekit.rating

import cc.belbero.skilinekit.model.TicketEntityDao
import cc.belbero.skilinekit.persistence.AppSettings

import java.util.Date
import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RatingTracker(
    private val minNumberOfTickets: Int,
    private val sinceFirstLaunchInMillis: Long,
    private val sincePresentationInMillis: Long,
    private val sinceInteractionInMillis: Long,
    private val appSettings: AppSettings,
    private val ticketEntityDao: TicketEntityDao
) {
    /**
     * Returns false when there are fewer than minNumberOfTickets tickets, when no firstStartup has
     * been stored yet, or when now is within sinceFirstLaunchInMillis of firstStartup. Because abs
     * is used, a clock set back counts the same as one set forward.
     */
    suspend fun isItTimeToAskForARating(): Boolean {
        return withContext(Dispatchers.IO) {
            if (ticketEntityDao.numberOfTicketsAsInt() < minNumberOfTickets) {
                return@withContext false
            }

            val firstStartup = appSettings.firstStartup ?: return@withContext false
            val now = Date().time
            if (abs(now - firstStartup.time) <= sinceFirstLaunchInMillis) {
                return@withContext false
            }

            val lastPresentation = appSettings.recentAppRatingPresentation
            val lastInteraction = appSettings.recentAppRatingInteraction
            // If either the presentation time or the interaction time was never recorded, the
            // prompt is allowed, so a dialog shown but never answered still returns true.
            if (lastPresentation != null && lastInteraction != null) {
                abs(now - lastPresentation.time) > sincePresentationInMillis &&
                    abs(now - lastInteraction.time) > sinceInteractionInMillis
            } else {
                true
            }
        }
    }

    fun trackAppLaunch() {
        val now = Date()
        if (appSettings.firstStartup == null) {
            appSettings.firstStartup = now
        }
        appSettings.recentStartup = now
    }

    fun trackRatingDialogPresentation() {
        appSettings.recentAppRatingPresentation = Date()
    }

    fun trackRatingDialogInteraction() {
        appSettings.recentAppRatingInteraction = Date()
    }
}
