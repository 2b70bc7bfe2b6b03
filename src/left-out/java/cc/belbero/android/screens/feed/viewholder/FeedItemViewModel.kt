/*
 * Builds and keeps the display state for one feed entry. The constructor looks up the entry's
 * resort on a background thread and then fills `State` on the main thread. After that,
 * `toggleLike` and the graph fetch change `State` only through `updateStateOnMain`, which applies
 * each change on the main thread and then calls `didUpdateStateListener`. The graph is read from
 * `FeedRepository`'s cache first, then fetched from the webservice with the stored auth token and
 * cached. The extension functions at the end derive the title, description and image ratio for
 * each `FeedItem` subtype.
 */
package cc.belbero.android.screens.feed.viewholder

import cc.belbero.android.screens.feed.LineGraphViewModel
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemType
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.sync.FeedRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Takes no arguments, so the listener reads `state` itself after each call.
 */
typealias DidUpdateStateListener = () -> Unit

class FeedItemViewModel(
    feedItem: FeedItem,
    feedUser: FeedItemUser,
    myUserId: String,
    resortEntityDao: ResortEntityDao,
    private val ticketApi: MagicTicketWebservice,
    private val authTokenRepository: AuthTokenRepository,
    private val feedRepository: FeedRepository
) {

    /**
     * The same instance is mutated in place, never replaced; all writes happen on the main thread.
     */
    var state: State = State()
    var didUpdateStateListener: DidUpdateStateListener? = null

    init {
        // Until the posted `setupUI` runs, `state` holds only its defaults, so
        // `fetchGraphIfNeeded` called earlier returns at once because `feedItemId` is still null.
        GlobalScope.launch(Dispatchers.Default) {
            val resort = feedItem.resort

            // Note: This is a long running task. Make sure you execute it on a worker thread.
            val resortEntity = resort?.let { resortEntityDao.findByIdEntity(it.id) }

            launch(Dispatchers.Main) {
                setupUI(feedItem, feedUser, myUserId, resortEntity)
            }
        }
    }

    private fun setupUI(feedItem: FeedItem, feedItemUser: FeedItemUser, myUserId: String, resort: ResortEntity?) {
        state.feedItemId = feedItem.id
        state.feedItemType = feedItem.type
        state.feedItemUserId = feedItemUser.id
        state.feedItemDate = feedItem.date
        state.title = feedItem.title()
        state.description = feedItem.description(resort)
        state.likedByMe = feedItem.likes.contains(myUserId)
        // The count is kept as text: three likes give "3", and `toggleLike` parses it back.
        state.numberOfLikes = run {
            feedItem.likes.size.toString()
        }
        state.numberOfLikesVisible = run {
            feedItem.likes.size > 0
        }
        state.previewUrl = feedItem.previewUrl
        state.url = feedItem.url
        state.imageAspectRatio = feedItem.imageAspectRatio()

        // With no resort found, the graph is treated as allowed.
        val showTicketGraph = resort?.showTicketGraph ?: true

        val isSkiingDayItem = feedItem is FeedItem.SkiingDayFeedItem
        // A skiing-day item whose resort hides the graph gets `showGraph` true, `isLoadingGraph`
        // false and the not-available flag true; an item of another type never starts in the
        // loading state.
        state.showVerticalMetersNotAvailable = showTicketGraph.not()
        state.showGraph = isSkiingDayItem
        state.isLoadingGraph = isSkiingDayItem && showTicketGraph
    }

    /**
     * Only local state changes here. With `likedByMe` false and a count of "0", the result is "1",
     * liked, and visible. A count that does not parse counts as 0.
     */
    fun toggleLike() {
        val hasLikedIt = state.likedByMe

        val valueDelta = if (hasLikedIt) -1 else 1
        val numberOfLikes = state.numberOfLikes.toIntOrNull() ?: 0
        val newValue = numberOfLikes.plus(valueDelta)
        updateStateOnMain {
            numberOfLikes = newValue.toString()
            // Flips whatever value `likedByMe` holds when the posted block runs, not the value
            // read above.
            likedByMe = state.likedByMe != true
            numberOfLikesVisible = newValue > 0
        }
    }

    fun fetchGraphIfNeeded() {
        // Also returns when the item id is not numeric, since the skiing-day id must be a `Long`.
        val feedItemId = state.feedItemId ?: return
        val skiingDayId = feedItemId.toLongOrNull() ?: return
        val feedItemUserId = state.feedItemUserId ?: return

        // Skips the fetch when the graph is marked not available or one is already set.
        if (state.showVerticalMetersNotAvailable || state.graphViewModel != null) return

        fetchGraph(skiingDayId, feedItemId, feedItemUserId)
    }

    /**
     * Runs on the IO dispatcher in this order: cache, then token, then network. Every exit clears
     * `isLoadingGraph`, except a cached or fetched graph for an id that no longer matches.
     */
    private fun fetchGraph(
        skiingDayId: Long, feedItemId: String,
        feedItemUserId: String
    ) = GlobalScope.launch(Dispatchers.IO) {
        // Cache
        feedRepository.cachedTicketGraph(feedItemId)?.let { cachedGraph ->
            updateStateOnMain {
                // The graph is applied only if `state` still belongs to the id this fetch started
                // with.
                if (state.feedItemId == feedItemId) {
                    graphViewModel = LineGraphViewModel(cachedGraph,
                        interactive = false,
                        hideUnitOnAxis = true,
                        onValueSelected = {}
                    )
                    isLoadingGraph = false
                }
            }
            return@launch
        }

        // Without a token, loading ends and no graph is shown.
        val token = authTokenRepository.authToken ?: run {
            updateStateOnMain {
                isLoadingGraph = false
            }
            return@launch
        }
        when (val graphs = ticketApi.findTicketGraphs(
            token,
            feedItemUserId,
            skiingDayId,
            null
        )) {
            is Result.Success -> {
                // Only the first returned graph is used; an empty list ends loading without a
                // graph.
                val firstGraph = graphs.value.ticketGraphs.firstOrNull()
                if (firstGraph == null) {
                    updateStateOnMain {
                        isLoadingGraph = false
                    }
                } else {
                    val ticketGraphEntity = TicketGraphEntity()
                    // Fills the fresh entity from the network model before it is cached and
                    // displayed.
                    ticketGraphEntity.mapFrom(firstGraph)

                    // Cache TicketGraph
                    feedRepository.cacheTicketGraph(feedItemId, ticketGraphEntity)

                    updateStateOnMain {
                        if (state.feedItemId == feedItemId) {
                            graphViewModel = LineGraphViewModel(ticketGraphEntity,
                                interactive = false,
                                hideUnitOnAxis = true,
                                onValueSelected = {})
                            isLoadingGraph = false
                        }
                    }

                }
            }

            is Result.Failure -> {
                // A failure is logged and loading ends; nothing is cached, so a later call tries
                // again.
                Timber.e(graphs.exception)
                updateStateOnMain {
                    isLoadingGraph = false
                }
            }
        }
    }

    /**
     * Each change is posted separately to the main thread, applied to the shared `state`, then
     * announced. If no listener is set, changes still apply silently.
     */
    private fun updateStateOnMain(closure: State.() -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            closure(state)
            didUpdateStateListener?.invoke()
        }
    }

    /**
     * Being a data class, `equals`, `copy` and `toString` cover only the constructor properties,
     * not the two declared in the body.
     */
    data class State(
        var feedItemId: String? = null,
        var feedItemType: FeedItemType? = null,
        var feedItemUserId: String? = null,
        var feedItemDate: Date? = null,
        var title: String? = null,
        var description: Description? = null,
        var previewUrl: String? = null,
        var url: String? = null,
        var imageAspectRatio: String = "H,16:9",
        var showVerticalMetersNotAvailable: Boolean = false,
        var showGraph: Boolean = false,
        var likedByMe: Boolean = false,
        var numberOfLikesVisible: Boolean = false,
        var numberOfLikes: String = ""
    ) {
        var isLoadingGraph: Boolean = false
        var graphViewModel: LineGraphViewModel? = null

        /**
         * Also true for items that never loaded a graph: a non-skiing item whose graph is not
         * hidden has both flags false.
         */
        val graphLoaded : Boolean get() = isLoadingGraph.not() && showVerticalMetersNotAvailable.not()
    }

    /**
     * One variant per item kind that carries figures; other kinds get a null description.
     */
    sealed class Description {

        data class SkiingDay(
            val vm: Int,
            val lifts: Int,
            val slope: Int,
            val showSkiingDay: Boolean
        ) : Description()

        data class Speed(
            val speed: Double
        ) : Description()

        data class SkiMovie(
            val duration: Double
        ) : Description()

    }
}

/**
 * Skiing-day items and any unlisted type use the resort name; the movie and two photo types use
 * `spotName`.
 */
fun FeedItem.title(): String? {
    return when (this) {
        is FeedItem.SkiingDayFeedItem -> {
            resort?.name
        }
        is FeedItem.SkiMovieFeedItem -> spotName
        is FeedItem.SpeedPhotoFeedItem -> spotName
        is FeedItem.PhotostartPhotoFeedItem -> spotName
        else -> resort?.name
    }
}

fun FeedItem.description(resort: ResortEntity?): FeedItemViewModel.Description? {
    return when (this) {
        is FeedItem.SkiingDayFeedItem -> {
            // The last field mirrors the resort's graph flag, true when the resort is absent.
            FeedItemViewModel.Description.SkiingDay(
                vm,
                lifts,
                slopeDistance,
                resort?.showTicketGraph ?: true
            )
        }
        is FeedItem.SkiMovieFeedItem -> FeedItemViewModel.Description.SkiMovie(
            duration
        )
        is FeedItem.SpeedPhotoFeedItem -> FeedItemViewModel.Description.Speed(
            speed
        )
        else -> null
    }
}

/**
 * The fallback matches the default in `State`.
 */
fun FeedItem.imageAspectRatio(): String {
    return when (this) {
        is FeedItem.SkiingDayFeedItem -> "H,31:14"
        is FeedItem.PhotopointPhotoFeedItem -> "H,1280:852"
        else -> "H,16:9"
    }
}
