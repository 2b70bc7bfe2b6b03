/*
 * Builds a State update that assigns the given loading flag.
 */
package com.meltero.ada.destinationticketui.order

private fun setLoadingUpdate(isLoading: Boolean): (BaseOrderViewModel.State) -> Unit {
    return { it.isLoading = isLoading }
}
