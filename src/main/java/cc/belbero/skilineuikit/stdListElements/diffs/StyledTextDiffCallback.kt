/*
 * Matches styled text rows by id and rebinds a matched row whenever equals reports a difference,
 * keeping its position in the list.
 */
package cc.belbero.skilineuikit.stdListElements.diffs

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.stdListElements.StyledText

class StyledTextDiffCallback : DiffUtil.ItemCallback<StyledText>() {
    override fun areItemsTheSame(oldItem: StyledText, newItem: StyledText): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: StyledText, newItem: StyledText): Boolean = oldItem == newItem
}
