/*
 * Merges the loading flag, the cart selection and the UI state into one UI model for the screen.
 */
package com.meltero.ada.destinationcheckout.summary

internal object CheckoutSummaryUiModelMapper :
    Function3<Boolean?, Set<String>?, CheckoutSummaryUiState?, CheckoutSummaryUiModel> {
    /**
     * A null input falls back to not loading, an empty selection or Initial, so the model never
     * holds nulls.
     */
    override fun invoke(loading: Boolean?, itemsInCart: Set<String>?, uiState: CheckoutSummaryUiState?) =
        CheckoutSummaryUiModel(
            isLoading = loading ?: false,
            selectedOrderItems = itemsInCart ?: emptySet(),
            uiState = uiState ?: CheckoutSummaryUiState.Initial
        )
}
