/*
 * Builds the display state for a feed entry that groups one user's items. Each item is wrapped in
 * a FeedItemViewModel, paging is flagged when there is more than one item, and the resort image
 * comes from the first item. The constructor builds State once, then init calls
 * updateCurrentItem(0) so that date is set before anything reads it. Later calls to
 * updateCurrentItem overwrite date in that same State object.
 */
package cc.belbero.android.screens.feed.viewholder

import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.sync.FeedRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AggregateFeedItemViewModel(
    aggregateFeedItem: AggregateFeedItem,
    myUserId: String,
    resortEntityDao: ResortEntityDao,
    ticketApi: MagicTicketWebservice,
    authTokenRepository: AuthTokenRepository,
    feedRepository: FeedRepository
) {
    data class State(
        val userId: String,
        val userName: String,
        val userPhotoUrl: String,
        val items: kotlin.collections.List<FeedItemViewModel>,
        val showPagingIndicator: Boolean,
        val resortImageUrl: String?,
        var itemDate: Date
    ) {
        /**
         * The id hashes one concatenated string, so userId "u1" with 3 items at time 1000 hashes
         * "u131000".
         */
        val id: Int = (userId + items.size + itemDate.time).hashCode()
        val hideResortImage: Boolean = resortImageUrl == null
        var date: String? = null

        // Compares the states of the contained items rather than the view model instances
        fun areContentsTheSame(other: State): Boolean {
            return this.userId == other.userId
                    && this.userName == other.userName
                    && this.userPhotoUrl == other.userPhotoUrl
                    && this.userId == other.userId
                    && items.map { it.getState() } == other.items.map { it.getState() }
                    && this.showPagingIndicator == other.showPagingIndicator
                    && this.resortImageUrl == other.resortImageUrl
                    && this.itemDate == other.itemDate
        }
    }

    /**
     * The items list must be non-empty, because first() throws NoSuchElementException on an empty
     * list.
     */
    private val state = State(
        aggregateFeedItem.user.id,
        aggregateFeedItem.user.username,
        aggregateFeedItem.user.photoUrl,
        aggregateFeedItem.items.map {
            FeedItemViewModel(
                it,
                aggregateFeedItem.user,
                myUserId,
                resortEntityDao,
                ticketApi,
                authTokenRepository,
                feedRepository
            )
        },
        aggregateFeedItem.items.size > 1,
        aggregateFeedItem.items.first().resort?.imageUrl,
        aggregateFeedItem.date
    )

    fun getState(): State {
        return state
    }

    /**
     * This block must come after the state initializer, because Kotlin runs initializers in
     * declaration order and updateCurrentItem reads state.
     */
    init {
        updateCurrentItem(0)
    }

    // Shows the selected item's day, or the aggregate's date and time when the item has no date
    fun updateCurrentItem(index: Int) {
        // An index outside the list gives null here, which falls through to the aggregate's own
        // date.
        val item = state.items.getOrNull(index)

        // Both formatters use UTC, so the shown day does not depend on the device's time zone,
        // while month names follow the default locale.
        val gmtTimeZone = TimeZone.getTimeZone("UTC")
        val dateFormat = SimpleDateFormat("dd. MMM yyyy, HH:mm", Locale.getDefault())
        dateFormat.timeZone = gmtTimeZone

        val itemDateFormat = SimpleDateFormat("dd. MMM yyyy", Locale.getDefault())
        itemDateFormat.timeZone = gmtTimeZone

        state.date = item?.getState()?.feedItemDate?.let {
            itemDateFormat.format(it)
        } ?: dateFormat.format(state.itemDate)
    }
}
