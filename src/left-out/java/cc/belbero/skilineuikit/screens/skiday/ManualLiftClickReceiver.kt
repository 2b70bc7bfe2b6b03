/*
 * Passes a clicked manual ride model straight to the view model's manualLiftClick, acting as a
 * one-argument function.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel

internal class ManualLiftClickReceiver(private val viewModel: SkidayFragmentViewModel) : (ManualRideUiModel) -> Unit {
    override fun invoke(ride: ManualRideUiModel) {
        viewModel.manualLiftClick(ride)
    }
}
