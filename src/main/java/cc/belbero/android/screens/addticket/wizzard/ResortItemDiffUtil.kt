/*
 * Tells the resort list's ListAdapter which rows are the same entry and whether an entry changed.
 * Any two footers match. Resort rows match by resortId, and they count as unchanged only when they
 * are equal as data classes, so a new distance or selection redraws the row. A footer never
 * matches a resort row.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.recyclerview.widget.DiffUtil

class ResortItemDiffUtil : DiffUtil.ItemCallback<ResortsItem>() {

    override fun areItemsTheSame(oldItem: ResortsItem, newItem: ResortsItem): Boolean {
        if (oldItem === newItem) return true
        if (oldItem is ResortsItem.FooterItem && newItem is ResortsItem.FooterItem) return true
        if (oldItem is ResortsItem.ResortItem && newItem is ResortsItem.ResortItem) {
            return oldItem.resortId == newItem.resortId
        }

        return false
    }

    override fun areContentsTheSame(oldItem: ResortsItem, newItem: ResortsItem): Boolean {
        if (oldItem is ResortsItem.FooterItem && newItem is ResortsItem.FooterItem) return true
        if (oldItem is ResortsItem.ResortItem && newItem is ResortsItem.ResortItem) {
            return oldItem == newItem && oldItem.distance == newItem.distance
        }

        return false
    }

}
