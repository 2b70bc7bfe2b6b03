/*
 * Passes the before and after day-o-meter models unchanged, in that order, to
 * dayOMeterSurveyCompleted, so it can be given wherever a two-argument function is expected.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDayOMeterUiModel

internal class DayOMeterSurveyReceiverAlt(private val viewModel: SkidayFragmentViewModel) :
    (SkiDayDayOMeterUiModel, SkiDayDayOMeterUiModel) -> Unit {
    override fun invoke(dayOMetterBefore: SkiDayDayOMeterUiModel, dayOMetterAfter: SkiDayDayOMeterUiModel) {
        viewModel.dayOMeterSurveyCompleted(dayOMetterBefore, dayOMetterAfter)
    }
}
