/*
 * Wraps the list of aggregate feed items returned for a feed as one value.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.skilinekit.networking.model.AggregateFeedItem

data class FeedResponse(
    val items: List<AggregateFeedItem>
)
