/*
 * Turns a list of manual lift models into an AddManualLift navigation event, wrapped in
 * SingleEvent and posted on the view model's _navigateTo.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel

import com.meltero.ada.destinationfoundationkit.SingleEvent

internal class ManualLiftItemsCollector(private val viewModel: SkidayFragmentViewModel) :
    (List<AddManualLiftUiModel.ManualLiftUiModel>) -> Unit {
    override fun invoke(list: List<AddManualLiftUiModel.ManualLiftUiModel>) {
        // LiveData postValue hands the value to the main thread, so this may be invoked from a
        // background thread.
        viewModel._navigateTo.postValue(SingleEvent(SkidayFragmentViewModel.Navigation.AddManualLift(list)))
    }
}
