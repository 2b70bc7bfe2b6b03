/*
 * Bundles a list of feed items that share one type and one user, with a date that may be null.
 */
package cc.belbero.skilinekit.networking.model

import java.time.LocalDateTime

data class AggregateFeedItem(val type: FeedItemType,
                             val date: LocalDateTime?,
                             val items: List<FeedItem>,
                             val user: FeedItemUser)
