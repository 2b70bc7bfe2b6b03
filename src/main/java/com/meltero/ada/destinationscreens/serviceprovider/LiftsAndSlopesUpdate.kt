/*
 * Builds the lifts-and-slopes model for a ski resort state from the resort's slope and lift
 * figures, formatting each one and falling back to a short not-available text.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResort
import com.meltero.ada.destinationresources.R

internal class LiftsAndSlopesUpdate(
    private val skiResort: ServiceProviderExtensionSkiResort,
    private val viewModel: ServiceProviderViewModel
) : (ServiceProviderViewModel.SkiResortState) -> Unit {
    override fun invoke(state: ServiceProviderViewModel.SkiResortState) {
        // True if any one of the seven figures is present, so the model can tell an all-missing
        // resort apart from one that merely shows some placeholders.
        val hasSlopesOrLifts =
            skiResort.blueSlopesInKm != null || skiResort.redSlopesInKm != null || skiResort.blackSlopesInKm != null ||
                skiResort.totalSlopesInKm != null || skiResort.openSlopesInKm != null || skiResort.totalLifts != null ||
                skiResort.openLifts != null
        val notAvailable = viewModel.resources.getString(R.string.NotAvailableShort)
        // Slopes are formatted by the view model; a null result shows the not-available text
        // instead.
        val blueSlopes = viewModel.getSlopesInKm(skiResort.blueSlopesInKm) ?: notAvailable
        val redSlopes = viewModel.getSlopesInKm(skiResort.redSlopesInKm) ?: notAvailable
        val blackSlopes = viewModel.getSlopesInKm(skiResort.blackSlopesInKm) ?: notAvailable
        val totalSlopes = viewModel.getSlopesInKm(skiResort.totalSlopesInKm) ?: notAvailable
        val openSlopes = viewModel.getSlopesInKm(skiResort.openSlopesInKm) ?: notAvailable
        // Lift counts pass through toInt and are shown as plain numbers without units.
        val totalLifts = skiResort.totalLifts?.toInt()?.toString() ?: notAvailable
        val openLifts = skiResort.openLifts?.toInt()?.toString() ?: notAvailable

        state.liftsAndSlopesUiModel = LiftsAndSlopesUiModel(
            blueSlopes,
            redSlopes,
            blackSlopes,
            totalSlopes,
            openSlopes,
            totalLifts,
            openLifts,
            hasSlopesOrLifts
        )
    }
}
