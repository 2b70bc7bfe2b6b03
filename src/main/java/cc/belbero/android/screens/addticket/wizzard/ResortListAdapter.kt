/*
 * Shows the resort list rows, and ListAdapter diffs each submitted list with ResortItemDiffUtil.
 * Each item's sealed type picks a view type. onCreateViewHolder inflates the matching binding into
 * a ResortViewHolder or a ResortListFooterViewHolder, and onBindViewHolder passes the item to that
 * holder's configure.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.databinding.ViewholderResortBinding
import cc.belbero.android.databinding.ViewholderResortListFooterBinding

private const val RESORT_VIEW_HOLDER_TYPE = 0
private const val FOOTER_VIEW_HOLDER_TYPE = 1

class ResortListAdapter : ListAdapter<ResortsItem, RecyclerView.ViewHolder>(ResortItemDiffUtil()) {

    /**
     * The when needs no else branch because ResortsItem is sealed with exactly these two
     * subclasses.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ResortsItem.ResortItem -> RESORT_VIEW_HOLDER_TYPE
            is ResortsItem.FooterItem -> FOOTER_VIEW_HOLDER_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws; getItemViewType only ever returns
        // those two.
        return when (viewType) {
            RESORT_VIEW_HOLDER_TYPE -> ResortViewHolder(
                ViewholderResortBinding.inflate(inflater, parent, false)
            )
            FOOTER_VIEW_HOLDER_TYPE -> ResortListFooterViewHolder(
                ViewholderResortListFooterBinding.inflate(inflater, parent, false)
            )
            else -> throw Exception("ResortsItem not found in ResortsListAdapter onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ResortViewHolder -> {
                // A holder paired with an item of the other kind is left unbound instead of
                // failing the cast.
                val resortItem = item as? ResortsItem.ResortItem ?: return
                holder.configure(resortItem)
            }
            is ResortListFooterViewHolder -> {
                val footerItem = item as? ResortsItem.FooterItem ?: return
                holder.configure(footerItem)
            }
        }
    }

}
