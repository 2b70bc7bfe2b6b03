package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

// Sorts by the aggregate item's date, newest first
class AggregateFeedItemsByDateComparator<T> : Comparator<AggregateFeedItemWithResorts> {
    override fun compare(first: AggregateFeedItemWithResorts, second: AggregateFeedItemWithResorts): Int {
        // Arguments are passed swapped (second before first) so later dates sort first.
        return compareValues(second.aggregateFeedItem.date, first.aggregateFeedItem.date)
    }
}
