/*
 * Reports Swish as available only when the matching app package is installed on the device: the
 * sandbox package when sandbox is set, otherwise the production package.
 */
package ch.datatrans.payment

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class SwishAvailabilityChecker(
    context: Application,
    private val sandbox: Boolean,
) : PaymentMethodProvider {
    private val context: Context = context

    override fun getMethodType() = PaymentMethodType.SWISH

    override suspend fun loadDetails(): Boolean = try {
        val packageName =
            if (sandbox) "se.bankgirot.swish.sandbox" else "se.bankgirot.swish"
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
