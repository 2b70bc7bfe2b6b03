/*
 * Uses full equality for both item identity and content, so DiffUtil sees an edited lift row as
 * one removal and one insertion, not as a change.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel

class LiftDiffCallback : DiffUtil.ItemCallback<SkiDayLiftUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: SkiDayLiftUiModel, newItem: SkiDayLiftUiModel): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkiDayLiftUiModel, newItem: SkiDayLiftUiModel): Boolean = oldItem == newItem
}
