/*
 * Invoked on a service provider state, this function object replaces its grouped info with the
 * whole captured list rather than appending.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.serviceprovider.ServiceProviderInfoGroupItems

internal class GroupedInfoUpdate(
    private val items: List<ServiceProviderInfoGroupItems>
) : (ServiceProviderViewModel.ServiceProviderState) -> Unit {
    override fun invoke(state: ServiceProviderViewModel.ServiceProviderState) {
        state.groupedInfo = items
    }
}
