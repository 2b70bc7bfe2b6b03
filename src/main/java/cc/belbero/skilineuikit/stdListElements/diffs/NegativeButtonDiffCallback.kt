/*
 * Matches NeutralButton rows by id and rebinds a matched row in place whenever the model's equals
 * reports a difference.
 */
package cc.belbero.skilineuikit.stdListElements.diffs

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.stdListElements.NeutralButton

class NegativeButtonDiffCallback : DiffUtil.ItemCallback<NeutralButton>() {
    override fun areItemsTheSame(oldItem: NeutralButton, newItem: NeutralButton): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: NeutralButton, newItem: NeutralButton): Boolean = oldItem == newItem
}
