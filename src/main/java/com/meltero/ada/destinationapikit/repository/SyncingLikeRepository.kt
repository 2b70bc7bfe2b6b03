package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.model.Event
import com.meltero.ada.destinationapikit.type.EventType
import com.meltero.ada.destinationfoundationkit.Result
import timber.log.Timber

/**
 * Sync version of the like repository, which considers the information stored in a persistent like repository and
 * the information in destinationApiClient.fetchUserWithTrackingAndInterests().
 * Sync decision logic:
 * - Likes are fetched from the api
 * - Event Repository holds the new like events, not yet sent to the api
 * - Likes from the Event Repository are added, dislikes from the Event Repository are removed.
 * - In case there's nothing in the Event Repository, api takes over.
 */
class SyncingLikeRepository(
        private val persistentLikeRepository: LikeRepository,
        private val eventsRepository: EventsRepository,
        private val destinationApiClient: DestinationApiClient
) : LikeRepository {

    /**
     * Setting this writes straight to the persistent store and queues no events, unlike
     * toggleLike.
     */
    override var likedContentIds: List<String>
        get() = persistentLikeRepository.likedContentIds
        set(value) {
            persistentLikeRepository.likedContentIds = value
        }
    override var myInterests: Set<String>
        get() = persistentLikeRepository.myInterests
        set(value) {
            persistentLikeRepository.myInterests = value
        }

    /**
     * Likes are fetched before interests. A failed fetch is only logged and leaves its stored
     * value unchanged, so the other fetch still runs.
     */
    suspend fun sync() {
        fetchUserWithTrackingAndInterests()
        fetchUserWithLikedInterestCardsQuery()
    }

    override fun toggleLike(contentId: String, locale: String?): LikeRepository.LikeStatus {
        // Any status other than LIKED queues a dislike event, so every toggle adds one pending
        // event.
        val likeStatus = persistentLikeRepository.toggleLike(contentId, locale)
        if (likeStatus == LikeRepository.LikeStatus.LIKED) {
            scheduleLikeEvent(contentId, locale)
        } else {
            scheduleDislikeEvent(contentId, locale)
        }
        return likeStatus
    }

    /**
     * Only the persistent store is cleared. Events already queued in eventsRepository stay.
     */
    override fun deleteAll() {
        persistentLikeRepository.deleteAll()
    }

    override fun add(observer: LikeRepositoryObserver) {
        persistentLikeRepository.add(observer)
    }

    override fun remove(observer: LikeRepositoryObserver) {
        persistentLikeRepository.remove(observer)
    }

    private fun scheduleLikeEvent(contentId: String, locale: String?) {
        eventsRepository.add(listOf(EventsRepositoryEvent.getLikeEvent(true, contentId, locale)))
    }

    private fun scheduleDislikeEvent(contentId: String, locale: String?) {
        eventsRepository.add(listOf(EventsRepositoryEvent.getLikeEvent(false, contentId, locale)))
    }

    /**
     * Fetching from the main user query (tracking likes)
     */
    private suspend fun fetchUserWithTrackingAndInterests() {
        val res = destinationApiClient.fetchUserWithTrackingAndInterests()
        when (res) {
            is Result.Failure -> Timber.e(res.exception, "fetchUserWithTrackingAndInterests() error loading data via MW")
            is Result.Success -> {
                val response = res.value
                val tracking = response.tracking
                val likes = tracking.likes

                // Ids sorted by "time" date, newest first
                val likedIdsFromApi = likes.tracks.sortedByDescending { it?.time }.mapNotNull { it?.content?.id }.toMutableList()

                // Add the liked ids from the event repository and remove the disliked ones
                val likeIds = eventsRepository.events.filter { model: Event -> model.eventType == EventType.CONTENT_LIKE }
                        .map { model: Event -> model.contentId }
                // These are pending events not yet sent, so they override the API's view.
                val dislikeIds = eventsRepository.events.filter { model: Event -> model.eventType == EventType.CONTENT_DISLIKE }
                        .map { model: Event -> model.contentId }
                if (likeIds.isNotEmpty()) {
                    likedIdsFromApi.addAll(likeIds)
                }
                if (dislikeIds.isNotEmpty()) {
                    // Removal runs after the additions, so a pending dislike wins over a pending
                    // like for the same id when it is the later of the two. Every occurrence is removed.
                    likedIdsFromApi.removeAll(dislikeIds.filter { id ->
                        eventsRepository.events.lastOrNull { model: Event ->
                            model.contentId == id && (model.eventType == EventType.CONTENT_LIKE || model.eventType == EventType.CONTENT_DISLIKE)
                        }?.eventType == EventType.CONTENT_DISLIKE
                    })
                }
                // With API tracks A (newer) and B, pending like C and pending dislike B, the
                // result is A, C.
                likedContentIds = likedIdsFromApi
            }
        }
    }

    /**
     * Fetching from the main user interest card query
     */
    private suspend fun fetchUserWithLikedInterestCardsQuery() {
        val res = destinationApiClient.fetchUserWithLikedInterestCardsQuery()
        when (res) {
            is Result.Failure -> Timber.e(res.exception, "fetchUserWithLikedInterestCardsQuery() error loading data via MW")
            is Result.Success -> {
                val response = res.value
                // This replaces the stored interests entirely. Duplicate ids collapse into the
                // set.
                myInterests = response.toSet()
            }
        }
    }
}
