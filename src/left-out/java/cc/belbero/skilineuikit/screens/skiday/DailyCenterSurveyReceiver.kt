/*
 * Forwards a completed survey UI model unchanged to the view model's startDaySurveyCompleted,
 * acting as a one-argument function.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SurveyUiModel

internal class DailyCenterSurveyReceiver(private val viewModel: SkidayFragmentViewModel) : (SurveyUiModel) -> Unit {
    override fun invoke(surveyUiModel: SurveyUiModel) {
        viewModel.startDaySurveyCompleted(surveyUiModel)
    }
}
