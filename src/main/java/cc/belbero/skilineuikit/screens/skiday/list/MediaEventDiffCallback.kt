/*
 * Uses full equality as both the identity and the content check, so DiffUtil treats any edited
 * media row as a removal plus an insertion, not an in-place change.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMediaUiModel

class MediaEventDiffCallback : DiffUtil.ItemCallback<SkiDayMediaUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: SkiDayMediaUiModel, newItem: SkiDayMediaUiModel): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkiDayMediaUiModel, newItem: SkiDayMediaUiModel): Boolean = oldItem == newItem
}
