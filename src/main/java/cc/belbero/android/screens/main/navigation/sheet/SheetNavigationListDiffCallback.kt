package cc.belbero.android.screens.main.navigation.sheet

import androidx.recyclerview.widget.DiffUtil

/**
 * Sheet rows are the same item when their ids match and unchanged when all their fields match.
 */
class SheetNavigationListDiffCallback : DiffUtil.ItemCallback<SheetNavigationMenuItem>() {
    override fun areItemsTheSame(oldItem: SheetNavigationMenuItem, newItem: SheetNavigationMenuItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SheetNavigationMenuItem, newItem: SheetNavigationMenuItem): Boolean =
        oldItem == newItem
}
