/*
 * Pairs an aggregate with each of its feed items' resort entities, or null; map keys compare by
 * identity, since FeedItem defines no equals.
 */
package cc.belbero.skilinekit.networking.model

import cc.belbero.skilinekit.model.ResortEntity

data class AggregateFeedItemWithResorts(val aggregateFeedItem: AggregateFeedItem, val feedItemsToResorts: Map<FeedItem, ResortEntity?>)
