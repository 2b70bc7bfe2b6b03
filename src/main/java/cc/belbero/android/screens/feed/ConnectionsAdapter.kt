/*
 * Feeds ConnectionItem rows into a RecyclerView and turns taps on a row into actions. update swaps
 * in the whole list and redraws it. Each view holder gets its click callbacks once, when it is
 * created. The position a callback passes is looked up in the current list at tap time: profile
 * taps go to onClickUser, and follow or unfollow taps go to the view model.
 */
package cc.belbero.android.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderConnectionItemBinding

class ConnectionsAdapter(private val viewModel: ConnectionsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ConnectionItem> = emptyList()

    fun update(items: List<ConnectionItem>) {
        this.items = items
        // Every change redraws the full list, with no diffing.
        notifyDataSetChanged()
    }

    var onClickUser: (userId: String) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewholderConnectionItemBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_connection_item, parent, false)
        val viewHolder = ConnectionItemViewHolder(binding!!)
        // Each index is resolved when the row is tapped, not when the holder is created, so a
        // recycled holder needs no rewiring.
        viewHolder.onClickCallback = { index -> userId(index)?.let { onClickUser(it) } }
        viewHolder.onClickFollowCallback = { index -> userId(index)?.let { viewModel.follow(it) } }
        viewHolder.onClickUnfollowCallback = { index -> userId(index)?.let { viewModel.unfollow(it) } }
        return viewHolder
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        (holder as? ConnectionItemViewHolder)?.configure(items[index])
    }

    /**
     * getOrNull gives null for an out-of-range index, so the callbacks then do nothing instead of
     * throwing.
     */
    private fun userId(index: Int): String? {
        return items.getOrNull(index)?.userId
    }
}
