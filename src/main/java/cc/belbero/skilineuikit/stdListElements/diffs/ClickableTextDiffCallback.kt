/*
 * Matches clickable text rows by id and rebinds a matched row whenever equals reports a change, so
 * DiffUtil updates rather than replaces it.
 */
package cc.belbero.skilineuikit.stdListElements.diffs

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.stdListElements.ClickableText

class ClickableTextDiffCallback : DiffUtil.ItemCallback<ClickableText>() {
    override fun areItemsTheSame(oldItem: ClickableText, newItem: ClickableText): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ClickableText, newItem: ClickableText): Boolean = oldItem == newItem
}
