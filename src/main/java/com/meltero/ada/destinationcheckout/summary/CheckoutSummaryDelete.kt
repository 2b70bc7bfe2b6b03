/*
 * Deletes the given order items one at a time through the checkout repository, reports the removal
 * to tracking, and then reloads the summary; any exception along the way ends loading and shows an
 * error state.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R

internal suspend fun CheckoutSummaryViewModel.deleteOrderItems(orderItemIds: List<String>) {
    try {
        orderItemIds.forEach { checkoutRepository.deleteOrderItem(it).resolve() }
        // Tracking runs only when checkout info is already loaded; if it is not, the deletion is
        // not tracked.
        checkoutInfo.value?.let { tracking.removeFromCard(it, orderItemIds) }
        onReload()
    } catch (e: Exception) {
        loading.value = false
        uiState.value =
            CheckoutSummaryUiState.Error(ErrorWithResource(resId = R.string.Couldn_t_Load_Feed), false)
    }
}
