/*
 * Feeds a RecyclerView from a diffed list of FeedItemUiModel rows. Each row inflates the
 * viewholder_feed_item data-binding layout into a FeedItemViewHolder that shares the adapter's
 * single glideProvider. Binding passes the item at that position to configure, and attach and
 * detach events are forwarded so the holder can react to entering and leaving the window.
 */
package cc.belbero.android.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderFeedItemBinding
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemViewHolder

class FeedItemAdapter(
    private val glideProvider: GlideProvider
) : ListAdapter<FeedItemUiModel, RecyclerView.ViewHolder>(
    FeedItemDiffUtil(),
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewholderFeedItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewholder_feed_item,
            parent,
            false,
        )
        return FeedItemViewHolder(
            binding,
            glideProvider,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped instead of failing on the cast.
        val actualHolder = holder as? FeedItemViewHolder
            ?: return

        val item = getItem(position)
            ?: return

        actualHolder.configure(item)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        (holder as? FeedItemViewHolder)?.attachedToWindow() ?: Unit

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        (holder as? FeedItemViewHolder)?.detachedFromWindow() ?: Unit
}
