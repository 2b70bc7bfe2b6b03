/*
 * Matches daily ranking rows by id and redraws a row only when the new model is not equal to the
 * old one, so an entry with the same id is updated or moved rather than replaced.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDailyRankingUiModel

class DailyRankingDiffCallback : DiffUtil.ItemCallback<SkiDayDailyRankingUiModel>() {
    override fun areItemsTheSame(oldItem: SkiDayDailyRankingUiModel, newItem: SkiDayDailyRankingUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkiDayDailyRankingUiModel, newItem: SkiDayDailyRankingUiModel): Boolean = oldItem == newItem
}
