/*
 * Keeps the user's journey in memory, loads it through DestinationApiClient and pushes every
 * replacement to registered observers. loadJourney, removeJourney and markAsRead all write through
 * the currentJourney setter, so observers see each loaded, cleared or updated journey, including
 * null. markAsRead needs a journey loaded first, sends only cards that are still unread, and
 * updates the local copy only after the server call succeeds. Private extensions convert the
 * query's journey, cards and contents into model types and drop null entries.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.UserJourneysWithCardsQuery
import com.meltero.ada.destinationapikit.model.ContentInfo
import com.meltero.ada.destinationapikit.model.ContentfulType
import com.meltero.ada.destinationapikit.model.Journey
import com.meltero.ada.destinationapikit.model.JourneyCard
import com.meltero.ada.destinationapikit.model.JourneyCardReadMarker
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class MemoryJourneyRepository(private val destinationApiClient: DestinationApiClient) : JourneyRepository {

    /**
     * Every assignment, even of the same value, notifies all observers synchronously on the
     * calling thread. markAsRead assigns it inside the IO dispatcher, so observers can be called
     * there.
     */
    private var currentJourney: Journey? = null
        set(value) {
            field = value
            observers.forEach { it.didUpdate(value) }
        }
    private val observers: MutableList<JourneyRepository.Observer> = mutableListOf()

    override val journey: Journey?
        get() = currentJourney

    override suspend fun loadJourney(userId: String): Result<Journey?> {
        val result = destinationApiClient.fetchJourney(false, 0, 100)
        // A failed fetch rethrows its exception inside Result.init before currentJourney is
        // assigned, so the cached journey stays as it was and observers are not notified.
        return Result.init {
            val journey = when (result) {
                is Result.Success -> result.value
                is Result.Failure -> throw result.exception
            }

            // A null journey from the server still goes through the setter, which clears any
            // earlier journey and notifies observers with null.
            currentJourney = journey?.toJourney()
            currentJourney
        }
    }

    /**
     * Unlinks the Journey.
     */
    override fun removeJourney() {
        currentJourney = null
    }

    override suspend fun markAsRead(ids: List<String>) = withContext(Dispatchers.IO) {
        // Fails without any server call when no journey has been loaded or it has been removed.
        val journey = currentJourney ?: return@withContext Result.Failure<Unit>(IllegalStateException("Journey null!"))

        val cards = journey.journeyCards

        // Only cards that are both requested and not yet read are sent. For example, ids [a, b]
        // with b already read sends a marker for a only, and if nothing remains the call succeeds
        // without a request.
        val unreadCards = cards.filter { it.readAt == null && ids.contains(it.id) }
        if (unreadCards.isEmpty()) {
            return@withContext Result.Success(Unit)
        }
        val readMarker = unreadCards.map { JourneyCardReadMarker(journey.id, it.id) }
        val result = destinationApiClient.markJourneyCardsAsRead(readMarker)

        // The local copy is rebuilt only after the server accepts the markers. Each matching
        // unread card gets the current time as readAt, and the setter publishes the new journey.
        // On failure the journey is left unchanged and the failure is returned.
        if (result is Result.Success) {
            currentJourney = journey.copy(journeyCards = cards.map {
                if (it.readAt == null && ids.contains(it.id)) it.copy(readAt = Date()) else it
            })
        }

        return@withContext result
    }

    /**
     * Adding the same observer twice makes it notified twice, and removeObserver drops only the
     * first occurrence.
     */
    override fun addObserver(observer: JourneyRepository.Observer) {
        observers.add(observer)
    }

    override fun removeObserver(observer: JourneyRepository.Observer) {
        observers.remove(observer)
    }

    /**
     * Null cards in the query result are skipped.
     */
    private fun UserJourneysWithCardsQuery.Journey.toJourney() = Journey(id = id,
                                                                 journeyCards = cards.cards.mapNotNull { it?.toJourneyCard() })

    /**
     * Timestamps are parsed from strings as epoch milliseconds. An unparsable createdAt or
     * modifiedAt falls back to Date(0), while readAt is null unless it parses to a positive
     * number, so "0" or a non-numeric value counts as unread. validFrom and validUntil are always
     * null, and missing contents become an empty list.
     */
    private fun UserJourneysWithCardsQuery.Card.toJourneyCard() = JourneyCard(id = id,
                                                                              createdAt = Date(createdAt.toLongOrNull()
                                                                                                       ?: 0),
                                                                              modifiedAt = Date(modifiedAt.toLongOrNull()
                                                                                                        ?: 0),
                                                                              readAt = readAt.toLongOrNull()
                                                                                       ?.takeIf { it > 0 }?.let {
                                                                                          Date(
                                                                                                  it)
                                                                                      },
                                                                              title = title,
                                                                              subtitle = subtitle,
                                                                              teaserImageUrl = teaserImageURL,
                                                                              teaserText = teaserText,
                                                                              validFrom = null,
                                                                              validUntil = null,
                                                                              deepLink = cardLink?.deepLink,
                                                                              contents = contents?.mapNotNull { it?.toContentInfo() }
                                                                                             ?: emptyList())


    /**
     * Contents lacking an id or content type map to null and are dropped by the caller. A missing
     * locale becomes an empty string, and a missing or unrecognised type raw value falls back to
     * ContentfulType.OTHER.
     */
    private fun UserJourneysWithCardsQuery.Content.toContentInfo(): ContentInfo? {
        if (id == null || contentType == null) return null
        return ContentInfo(id = id,
                           contentType = contentType,
                           locale = locale.orEmpty(),
                           type = type?.rawValue?.let { ContentfulType.from(it) } ?: ContentfulType.OTHER)
    }
}
