/*
 * Tells DiffUtil how to compare search rows. The list treats them as a single row that changes
 * only when its query changes.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

import androidx.recyclerview.widget.DiffUtil

class SearchDiffCallback : DiffUtil.ItemCallback<SearchUiModel>() {
    /**
     * Because this returns true for every pair, a query change rebinds the row in place instead of
     * removing and reinserting it.
     */
    override fun areItemsTheSame(
        oldItem: SearchUiModel,
        newItem: SearchUiModel
    ): Boolean = true

    override fun areContentsTheSame(
        oldItem: SearchUiModel,
        newItem: SearchUiModel
    ): Boolean = oldItem.query == newItem.query
}
