// Stand-in for the Datatrans SDK's Google Pay availability check: not the real library; Google Pay
// is never available, so no Google Pay payment can start.
package a.a.a.p.b

import android.content.Context
import ch.datatrans.payment.paymentmethods.GooglePayConfig

class GooglePayAvailability(context: Context, config: GooglePayConfig, isTesting: Boolean) {
    suspend fun check(): Boolean = false
}
