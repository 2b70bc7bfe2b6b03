/*
 * Invoked on a ski resort state, this function object replaces its panorama map with the card
 * group captured at construction.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel

internal class PanoramaMapUpdate(
    private val mergedCardGroupUiModel: CardGroupUiModel
) : (ServiceProviderViewModel.SkiResortState) -> Unit {
    override fun invoke(state: ServiceProviderViewModel.SkiResortState) {
        state.panoramaMap = mergedCardGroupUiModel
    }
}
