/*
 * Builds a CustomTabsState for the current transaction by checking whether the device has an app
 * that supports Custom Tabs. It lists activities that handle a browsable VIEW intent. It keeps
 * only those whose package also resolves the Custom Tabs connection service. It then reports
 * whether any remain, together with the transaction and a CustomTabsHelper built with the
 * transaction's testing flag.
 */
package ch.datatrans.payment

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import ch.datatrans.payment.api.TransactionRegistry

internal class CustomTabsCheckLambda(
    private val fragment: PaymentBaseFragment
) : Function0<CustomTabsState> {
    override fun invoke(): CustomTabsState {
        // Throws if no transaction is registered, so this may run only while a payment is in
        // progress.
        val transaction = TransactionRegistry.transaction!!
        val customTabsHelper = CustomTabsHelper(
            fragment.requireActivity(),
            transaction.options.isTesting
        )
        val packageManager = fragment.requireContext().packageManager
        // This url is used just to find available Custom Tabs providers on the device.
        val url = Uri.parse("https://www.payment-provider.example")

        val activityIntent = Intent(Intent.ACTION_VIEW, url).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        val activities = packageManager.queryIntentActivities(activityIntent, 0)
        val packageNames = activities.filter {
            Intent().apply {
                action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                // Limiting the service intent to one package asks whether that specific app offers
                // the service; a null resolution drops it from the list.
                setPackage(it.activityInfo.packageName)
            }.let { packageManager.resolveService(it, 0) != null }
        }
        return CustomTabsState(
            transaction,
            customTabsHelper,
            packageNames.isNotEmpty()
        )
    }
}
