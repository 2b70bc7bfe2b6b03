/*
 * Matches attached-detached notifier rows by id and rebinds a matched row when equals reports a
 * difference; rows with equal ids are one item even if all else changes.
 */
package cc.belbero.skilineuikit.stdListElements.diffs

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.stdListElements.AttachedDetachedNotifier

class AttachedDetachedDiffCallback : DiffUtil.ItemCallback<AttachedDetachedNotifier>() {
    override fun areItemsTheSame(oldItem: AttachedDetachedNotifier, newItem: AttachedDetachedNotifier): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AttachedDetachedNotifier, newItem: AttachedDetachedNotifier): Boolean = oldItem == newItem
}
