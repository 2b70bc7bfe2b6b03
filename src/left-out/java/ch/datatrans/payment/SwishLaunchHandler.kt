/*
 * Starts the Swish intent through the fragment's result launcher; any exception thrown while
 * launching is reported to the view model with type SWISH.
 */
package ch.datatrans.payment

import android.content.Intent
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class SwishLaunchHandler(private val launcherHolder: PaymentFragment2): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        try {
            launcherHolder.resultLauncher.launch(intent)
        } catch (e: Exception) {
            launcherHolder.viewModel.value.report(e, PaymentMethodType.SWISH)
        }
    }
}
