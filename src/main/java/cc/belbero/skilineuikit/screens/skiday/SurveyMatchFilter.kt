/*
 * Predicate matching list items that are survey entries with the same id as the given survey.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayListItem
import cc.belbero.skilineuikit.screens.skiday.uiModels.SurveyUiModel

private class SurveyMatchFilter(private val uiModel: SurveyUiModel) : (SkiDayListItem) -> Boolean {
    override fun invoke(it: SkiDayListItem) = it is SurveyUiModel && it.id == uiModel.id
}
