/*
 * Recomputes the view model's combinedState each time the enabled flag changes.
 */
package ch.datatrans.payment

import android.content.Context

internal class CreditCardScannerEnabledUpdater(
    private val owner: PaymentViewModel,
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        // True only when the flag is false, the device has a camera and the scanner availability
        // is exactly true; a null availability counts as false.
        owner.combinedState.value = !isEnabled &&
                PaymentViewModel.hasCameraFeature(owner, context) &&
                owner.creditCardScannerHelper.isScannerAvailable.value == true
    }
}
