/*
 * Tells DiffUtil how two adapter item lists match. Rows are the same item only when they have the
 * same class and the same id. Header rows always have equal contents, ad rows compare their cards
 * by equality, and feed rows delegate to their state's areContentsTheSame.
 */
package cc.belbero.android.screens.feed

import androidx.recyclerview.widget.DiffUtil

import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem
import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem.AggregateFeedAdapterItem
import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem.BrazeAdAdapterItem
import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem.PrivacySettingsAdapterItem

class AggregateFeedItemDiffUtil(
    private val oldList: List<FeedAdapterItem>,
    private val newList: List<FeedAdapterItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A position outside either list counts as no match instead of throwing.
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
        val newItem = newList.getOrNull(newItemPosition) ?: return false
        // Stops a header, an ad and a feed item from being matched even if their ids were equal.
        if (oldItem::class.java != newItem::class.java) return false
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
        val newItem = newList.getOrNull(newItemPosition) ?: return false
        if (oldItem::class.java != newItem::class.java) return false
        // The when is exhaustive over the sealed class. Each branch also checks newItem's type so
        // that the smart cast holds.
        return when (oldItem) {
            is PrivacySettingsAdapterItem -> true
            is BrazeAdAdapterItem -> newItem is BrazeAdAdapterItem &&
                oldItem.item == newItem.item
            is AggregateFeedAdapterItem -> {
                newItem is AggregateFeedAdapterItem &&
                    oldItem.item.state.areContentsTheSame(newItem.item.state)
            }
        }
    }
}
