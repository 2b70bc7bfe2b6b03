/*
 * Gives DiffUtil plain equality for both identity and content, so a survey row with any changed
 * property is removed and inserted anew instead of rebound in place.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.SurveyUiModel

class SurveyDiffCallback : DiffUtil.ItemCallback<SurveyUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: SurveyUiModel, newItem: SurveyUiModel): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SurveyUiModel, newItem: SurveyUiModel): Boolean = oldItem == newItem
}
