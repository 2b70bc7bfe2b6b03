/*
 * Matches chip group rows by id and rebinds a matched row in place when the model's equals reports
 * any difference.
 */
package cc.belbero.skilineuikit.stdListElements.diffs

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.stdListElements.ChipGroup

class ChipGroupDiffCallback : DiffUtil.ItemCallback<ChipGroup>() {
    override fun areItemsTheSame(oldItem: ChipGroup, newItem: ChipGroup): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChipGroup, newItem: ChipGroup): Boolean = oldItem == newItem
}
