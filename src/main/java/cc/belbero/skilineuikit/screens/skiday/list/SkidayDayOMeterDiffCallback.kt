/*
 * Lets DiffUtil match day-o-meter rows by surveyId and rebind a matched row whenever the model's
 * equals reports a difference.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDayOMeterUiModel

class SkidayDayOMeterDiffCallback : DiffUtil.ItemCallback<SkiDayDayOMeterUiModel>() {
    /**
     * Any two rows sharing a surveyId count as the same item, however much else differs.
     */
    override fun areItemsTheSame(oldItem: SkiDayDayOMeterUiModel, newItem: SkiDayDayOMeterUiModel): Boolean = oldItem.surveyId == newItem.surveyId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkiDayDayOMeterUiModel, newItem: SkiDayDayOMeterUiModel): Boolean = oldItem == newItem
}
