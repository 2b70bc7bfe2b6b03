/*
 * Lets DiffUtil keep a cross-selling card's position by its id and rebind it in place when equals
 * reports a content change.
 */
package cc.belbero.skilineuikit.screens.skiday.list.crossSeling

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel

class CrossSellingDiffCallback : DiffUtil.ItemCallback<CrossSellingListUiModel.CrossSellingUiModel>() {
    /**
     * Equal ids mean one item even if every other property differs.
     */
    override fun areItemsTheSame(oldItem: CrossSellingListUiModel.CrossSellingUiModel, newItem: CrossSellingListUiModel.CrossSellingUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CrossSellingListUiModel.CrossSellingUiModel, newItem: CrossSellingListUiModel.CrossSellingUiModel): Boolean = oldItem == newItem
}
