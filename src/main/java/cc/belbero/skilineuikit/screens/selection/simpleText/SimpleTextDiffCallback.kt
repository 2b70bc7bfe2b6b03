/*
 * Matches SimpleTextUiModel rows of any Parcelable payload type by id, and redraws a row only when
 * the new model is no longer equal to the old one.
 */
package cc.belbero.skilineuikit.screens.selection.simpleText

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel

class SimpleTextDiffCallback<T : Parcelable> : DiffUtil.ItemCallback<SimpleTextUiModel<T>>() {
    override fun areItemsTheSame(oldItem: SimpleTextUiModel<T>, newItem: SimpleTextUiModel<T>): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SimpleTextUiModel<T>, newItem: SimpleTextUiModel<T>): Boolean = oldItem == newItem
}
