/*
 * Lets DiffUtil match skiday top rows: two rows are the same item when resort and date match, and
 * unchanged only when every constructor field, rank and value included, is equal.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skidayTop

import androidx.recyclerview.widget.DiffUtil

internal class SkidayTopUiModelDiffCallback : DiffUtil.ItemCallback<SkidayTopUiModel>() {

    override fun areItemsTheSame(oldItem: SkidayTopUiModel, newItem: SkidayTopUiModel): Boolean {
        return oldItem.resortId == newItem.resortId &&
            oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: SkidayTopUiModel, newItem: SkidayTopUiModel): Boolean {
        return oldItem == newItem
    }
}
