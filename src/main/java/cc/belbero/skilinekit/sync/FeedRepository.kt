package cc.belbero.skilinekit.sync

import android.util.LruCache

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.getValue
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.networking.FeedWebservice
import cc.belbero.skilinekit.networking.data.OkResponse
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.follow
import cc.belbero.skilinekit.networking.model.toggleLike
import cc.belbero.skilinekit.networking.model.unfollow
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationtracking.logging.tree.FilePaths

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

/**
 * 5 * 1024 * 1024 = 5,242,880, i.e. 5 MiB.
 */
private const val TICKET_GRAPHS_CACHE_MAX_SIZE: Int = 5 * 1024 * 1024

/**
 * Fetches feed data and caches the feed response in a file.
 *
 * Ticket graphs of feed items are cached in memory only.
 */
class FeedRepository(
    private val feedWebservice: FeedWebservice,
    private val authTokenRepository: AuthTokenRepository,
    private val userRepository: UserRepository,
    filePaths: FilePaths,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CacheFileRepository(
    filePaths,
    FILE_NAME,
    ioDispatcher
) {

    /**
     * Feed data represented as a nested list of items per user, as returned by the backend.
     *
     * Always a [Result.Success].
     */
    val aggregateFeedItems get() = _aggregateFeedItems as Flow<Result<List<AggregateFeedItem>>>
    /**
     * Starts as an empty success, so collectors receive an empty list before the first fetch and
     * never a failure.
     */
    private val _aggregateFeedItems =
        MutableStateFlow<Result<List<AggregateFeedItem>>>(Result.Success(emptyList()))

    // Ticket graphs by feed item id, kept in an LRU cache
    private val ticketGraphsByItemId = LruCache<String, TicketGraphEntity?>(1024 * 1024 * 5)

    /**
     * Attempts to fetch cached feed data locally, then syncs with the network to
     * retrieve the most recently updated feed response.
     *
     * This function notifies subscribers about feed data it is aware of immediately.
     * It implicitly also synchronizes further changes and notifies subscribers about changes.
     */
    suspend fun fetch() = withContext(ioDispatcher) {
        // Cached items are published before the network call so subscribers see data at once; a
        // failed sync leaves them in place.
        _aggregateFeedItems.value = Result.Success(readCache().orEmpty())
        sync()
    }

    /**
     * Synchronizes feed data with the network. Failures are logged.
     */
    suspend fun sync(): Unit = withContext(ioDispatcher) {
        try {
            // Ticket graphs are dropped before the request, so they are gone even when the sync
            // then fails.
            clearTicketGraphCache()
            // A missing token throws into the catch below, so an unauthenticated sync only logs
            // and keeps the current items.
            val token = authTokenRepository.getToken() ?: throw Exception("Not authenticated.")
            feedWebservice.feed(token)
                .resolve()
                .apply {
                    // The cache is written before publishing, so the next fetch starts from this
                    // response.
                    writeCache(this.items)
                    _aggregateFeedItems.value = Result.Success(this.items)
                }
        } catch (e: Exception) {
            // Errors are swallowed here; the state flow keeps its last value and therefore stays a
            // success.
            Timber.e(e, "Failure syncing feed")
        }
    }

    suspend fun followed(): Result<List<FeedItemUser>> = withContext(ioDispatcher) {
        val authToken = authTokenRepository.getToken() ?: return@withContext Result.Failure(
            exception = Exception("Not authenticated.")
        )
        feedWebservice.followed(authToken)
    }

    /**
     * Calls the [FeedWebservice.follow] endpoint to follow a user.
     *
     * Also marks the user as followed in the feed's aggregate items, reverted if the request fails.
     */
    suspend fun follow(userId: String): Result<FeedItemUser> = withContext(ioDispatcher) {
        val myUserId = userRepository.mainUser.value?.id ?: return@withContext Result.Failure(
            exception = Exception("Not authenticated.")
        )
        val authToken = authTokenRepository.getToken() ?: return@withContext Result.Failure(
            exception = Exception("Not authenticated.")
        )
        // Optimistic update before the request. The state flow value is not reassigned, so no new
        // emission is triggered.
        followInAggregateItems(userId, myUserId)
        Result.init {
            when (val result = feedWebservice.follow(userId, authToken)) {
                is Result.Success -> result.value
                is Result.Failure -> {
                    // Local state is restored before the failure is thrown inside Result.init.
                    unfollowInAggregateItems(userId, myUserId)
                    throw result.exception
                }
            }
        }
    }

    suspend fun unfollow(userId: String): Result<OkResponse> = withContext(ioDispatcher) {
        val myUserId = userRepository.mainUser.value?.id ?: return@withContext Result.Failure(
            exception = Exception("Not authenticated.")
        )
        val authToken = authTokenRepository.getToken() ?: return@withContext Result.Failure(
            exception = Exception("Not authenticated.")
        )
        // Mirrors follow: optimistic unfollow, restored by a follow if the request fails.
        unfollowInAggregateItems(userId, myUserId)
        Result.init {
            when (val result = feedWebservice.unfollow(userId, authToken)) {
                is Result.Success -> result.value
                is Result.Failure -> {
                    followInAggregateItems(userId, myUserId)
                    throw result.exception
                }
            }
        }
    }

    suspend fun profile(userId: String): Result<FeedUserProfile> = withContext(ioDispatcher) {
        val authToken = authTokenRepository.getToken() ?: return@withContext Result.Failure(
            exception = Exception("Not authenticated.")
        )
        Result.init {
            feedWebservice.profile(userId, authToken).resolve()
        }
    }

    suspend fun feedItem(id: String): Result<FeedItem?> = withContext(ioDispatcher) {
        // Null when the current value is not a success, which turns into a success holding null
        // below.
        val feedItems = _aggregateFeedItems.value.getValue()?.flatMap { it.items }
        Result.init {
            feedItems?.find { it.id == id }
        }
    }

    /**
     * Stores a ticket graph associated with a feed item in memory.
     */
    suspend fun cacheTicketGraph(feedItemId: String, ticketGraphEntity: TicketGraphEntity): Unit =
        withContext(mainDispatcher) {
            // Every access to the ticket graph cache runs on the main dispatcher, so put, get and
            // evictAll share one thread.
            ticketGraphsByItemId.put(feedItemId, ticketGraphEntity)
        }

    suspend fun cachedTicketGraph(feedItemId: String) = withContext(mainDispatcher) {
        ticketGraphsByItemId.get(feedItemId)
    }

    /**
     * Notifies the process about a user pulling up or down. Updates the timeline immediately
     * and notifies the backend subsequently; the change is reverted if the backend call fails.
     *
     * @param feedItemId The id of the [cc.belbero.skilinekit.networking.model.FeedItem] that the user pulled up or down.
     * @param myUserId   The user's identifier. A pull up is associated to this ID.
     */
    suspend fun toggleLike(myUserId: String, feedItemId: String): Result<FeedItem> =
        withContext(ioDispatcher) {
            val authToken = authTokenRepository.getToken() ?: return@withContext Result.Failure(
                exception = Exception("Not authenticated.")
            )
            val oldFeedItem = feedItem(feedItemId).getValue() ?: return@withContext Result.Failure(
                exception = Exception("Feed item with id $feedItemId not found.")
            )
            // Read before toggling; it decides between the like and unlike endpoints.
            val alreadyLiked = oldFeedItem.likes.contains(myUserId)
            // Toggles the item held in the current feed list in place, without reassigning the
            // state flow value.
            oldFeedItem.toggleLike(myUserId)
            Result.init {
                val webserviceResult = if (!alreadyLiked) {
                    feedWebservice.like(oldFeedItem, authToken)
                } else {
                    feedWebservice.unlike(oldFeedItem, authToken)
                }
                when (webserviceResult) {
                    is Result.Success -> oldFeedItem
                    is Result.Failure -> {
                        // A second toggle undoes the first, restoring the state seen before the
                        // request.
                        oldFeedItem.toggleLike(myUserId)
                        throw webserviceResult.exception
                    }
                }
            }
        }

    private suspend fun clearTicketGraphCache() =
        withContext(mainDispatcher) {
            ticketGraphsByItemId.evictAll()
        }

    private fun followInAggregateItems(userId: String, myUserId: String) {
        // Every aggregate item of that user is updated; a no-op when the value is not a success or
        // no item matches.
        _aggregateFeedItems.value.getValue()?.filter {
            it.user.id == userId
        }?.forEach {
            it.user.follow(myUserId)
        }
    }

    private fun unfollowInAggregateItems(userId: String, myUserId: String) {
        _aggregateFeedItems.value.getValue()?.filter {
            it.user.id == userId
        }?.forEach {
            it.user.unfollow(myUserId)
        }
    }

    private companion object {

        private const val FILE_NAME = "FeedResponseCache.json"
    }
}
