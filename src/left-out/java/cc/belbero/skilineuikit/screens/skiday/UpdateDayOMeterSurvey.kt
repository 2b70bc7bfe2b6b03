/*
 * Replaces one day-o-meter model with another in a copy of the item list and posts the copy; if
 * the old model is absent, nothing is posted.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDayOMeterUiModel

internal suspend fun SkidayFragmentViewModel.updateDayOMeterSurvey(
	oldUiModel: SkiDayDayOMeterUiModel,
	newUiModel: SkiDayDayOMeterUiModel
)
{
	_items.value?.toMutableList()?.let {
		val index = it.indexOf(oldUiModel)
		if (index > -1)
		{
			// Wires the new model's completion callback back to this view model.
			newUiModel.surveyCompleted = ::dayOMeterSurveyCompleted
			it[index] = newUiModel
			_items.postValue(it)
		}
	}
	
}
