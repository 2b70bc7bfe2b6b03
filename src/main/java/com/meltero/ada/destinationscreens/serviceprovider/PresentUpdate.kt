/*
 * A single shared function object that marks a ski resort state as present by setting its flag to
 * true.
 */
package com.meltero.ada.destinationscreens.serviceprovider

internal object PresentUpdate : (ServiceProviderViewModel.SkiResortState) -> Unit {
    override fun invoke(state: ServiceProviderViewModel.SkiResortState) {
        state.isPresent = true
    }
}
