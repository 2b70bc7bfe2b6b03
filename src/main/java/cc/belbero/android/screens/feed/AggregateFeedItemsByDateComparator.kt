package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

// Sorts by the aggregate item's date, newest first
class AggregateFeedItemsByDateComparator<T> : Comparator<AggregateFeedItemWithResorts> {
    override fun compare(o: AggregateFeedItemWithResorts, o1: AggregateFeedItemWithResorts): Int {
        // Arguments are passed swapped (o1 before o) so later dates sort first.
        return compareValues(o1.aggregateFeedItem.date, o.aggregateFeedItem.date)
    }
}
