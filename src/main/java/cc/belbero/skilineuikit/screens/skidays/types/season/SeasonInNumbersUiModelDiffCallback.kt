/*
 * Diffs season-in-numbers cards by equality for both identity and content, so any change replaces
 * the card through a remove and an insert.
 */
package cc.belbero.skilineuikit.screens.skidays.types.season

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class SeasonInNumbersUiModelDiffCallback : DiffUtil.ItemCallback<SeasonInNumbersUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: SeasonInNumbersUiModel, newItem: SeasonInNumbersUiModel): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SeasonInNumbersUiModel, newItem: SeasonInNumbersUiModel): Boolean = oldItem == newItem
}
