/*
 * Bundles the summary state: loading flag, selected order items, UI state.
 */
package com.meltero.ada.destinationcheckout.summary

internal data class CheckoutSummaryUiModel(
    val isLoading: Boolean,
    val selectedOrderItems: Set<String>,
    val uiState: CheckoutSummaryUiState
)
