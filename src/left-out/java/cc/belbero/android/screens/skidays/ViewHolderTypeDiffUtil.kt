/*
 * Tells DiffUtil how two SkidaysItem lists differ. Rows count as the same item when their ids
 * match, and as unchanged when the items are equal.
 */
package cc.belbero.android.screens.skidays

import androidx.recyclerview.widget.DiffUtil

import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

class ViewHolderTypeDiffUtil(private val oldList: List<SkidaysItem>, private val newList: List<SkidaysItem>): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An out-of-range position gives a null id, and two nulls compare as the same item.
        return oldList.getOrNull(oldItemPosition)?.id == newList.getOrNull(newItemPosition)?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)
    }

    override fun getOldListSize(): Int { return oldList.size }

    override fun getNewListSize(): Int { return newList.size }
}
