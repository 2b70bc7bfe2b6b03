/*
 * Matches journey survey cards by id and rebinds a matched card whenever equals reports a
 * difference, keeping its list position.
 */
package cc.belbero.skilineuikit.screens.skidays.types.survey

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class JourneySurveyUiModelDiffCallback : DiffUtil.ItemCallback<JourneySurveyUiModel>() {
    override fun areItemsTheSame(oldItem: JourneySurveyUiModel, newItem: JourneySurveyUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: JourneySurveyUiModel, newItem: JourneySurveyUiModel): Boolean = oldItem == newItem
}
