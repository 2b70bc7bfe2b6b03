/*
 * Matches ski resort rows by id and treats a row as changed when the models are unequal or the
 * isSelected flags differ, so a selection toggle always redraws.
 */
package cc.belbero.skilineuikit.screens.selection.resort

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortUiModel

class SkiResortsDiffCallback : DiffUtil.ItemCallback<SkiResortUiModel>() {
    override fun areItemsTheSame(oldItem: SkiResortUiModel, newItem: SkiResortUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkiResortUiModel, newItem: SkiResortUiModel): Boolean = oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
