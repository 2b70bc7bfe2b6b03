/*
 * Compares cross-selling rows by full equality for both identity and content, so DiffUtil sees an
 * edited row as removed and inserted rather than changed in place.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel

class CrossSellingListDiffCallback : DiffUtil.ItemCallback<CrossSellingListUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: CrossSellingListUiModel, newItem: CrossSellingListUiModel): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CrossSellingListUiModel, newItem: CrossSellingListUiModel): Boolean = oldItem == newItem
}
