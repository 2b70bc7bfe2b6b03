/*
 * Turns one aggregate feed entry, plus its per-item resort lookup, into a row model: user header
 * fields, one FeedItemUiModel per feed item with the click and like callbacks attached, and a few
 * row-level fields. Child models are built first and placed in the parent's State. Each child is
 * then pointed back at the parent, so the parent link exists only once map returns.
 */
package cc.belbero.android.screens.feed.viewholder

import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.toInitials
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.sync.FeedRepository

import java.time.temporal.ChronoUnit

import kotlinx.coroutines.CoroutineScope

object AggregateFeedItemToUiModelMapper {
    fun map(
        aggregateFeedItem: AggregateFeedItem,
        feedItemsToResorts: Map<FeedItem, ResortEntity?>,
        myUserId: String,
        ticketApi: MagicTicketWebservice,
        feedRepository: FeedRepository,
        authTokenRepository: AuthTokenRepository,
        isLikeable: Boolean,
        coroutineScope: CoroutineScope,
        didClickFeedItem: (AggregateFeedItemUiModel, FeedItemUiModel) -> Unit,
        didLikeFeedItem: (FeedItemUiModel) -> Unit
    ): AggregateFeedItemUiModel {
        val id = aggregateFeedItem.user.id
        val username = aggregateFeedItem.user.username
        // Initials fall back from the user's own initials to ones derived from the name, then to
        // an empty string.
        val initials = aggregateFeedItem.user.initials
            ?: aggregateFeedItem.user.name?.toInitials()
            ?: ""
        val photoUrl = aggregateFeedItem.user.photoUrl
        // Iterates the map keys, so equal feed items appear once; order follows the keys, which
        // for the associateWith map built in FeedViewModel is the order of the raw items.
        val items = feedItemsToResorts.keys.map { item ->
            val feed = FeedItemUiModel(
                item,
                aggregateFeedItem.user,
                myUserId,
                feedItemsToResorts[item],
                ticketApi,
                feedRepository,
                authTokenRepository,
                isLikeable,
                coroutineScope
            )
            feed.apply {
                this.didClickFeedItem = didClickFeedItem
                this.didLikeFeedItem = didLikeFeedItem
            }
        }

        // Counts the raw items, not the mapped keys.
        val isGroupedMedia: Boolean = (aggregateFeedItem.items.size > 1)
        // first() throws NoSuchElementException for an entry with no items; the image comes from
        // the item's own resort field, not from the looked-up ResortEntity.
        val resortImageUrl: String? = aggregateFeedItem.items.first().resort?.imageUrl
        // Example: 10:15:30.750 becomes 10:15:30; a null date stays null.
        val date = aggregateFeedItem.date?.truncatedTo(ChronoUnit.SECONDS)
        val state = AggregateFeedItemUiModel.State(
            id,
            username,
            initials,
            photoUrl,
            items,
            isGroupedMedia,
            resortImageUrl,
            date,
            myUserId
        )

        return AggregateFeedItemUiModel(state).also {
            state.items.forEach { item ->
                item.parent = it
            }
        }
    }
}
