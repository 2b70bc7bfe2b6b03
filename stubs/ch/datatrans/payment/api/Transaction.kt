// Stand-in for the Datatrans SDK's Transaction: not the real library; it holds the mobile token and
// saved methods, accepts options, and subscribes listeners to TransactionRegistry's outcomes.
package ch.datatrans.payment.api

import androidx.lifecycle.LifecycleOwner
import ch.datatrans.payment.paymentmethods.SavedPaymentMethod

class Transaction(val mobileToken: String, val savedPaymentMethods: List<SavedPaymentMethod>? = null) {

    val options = TransactionOptions()

    companion object {
        /** [listener] gets the outcome of every transaction started until [owner] is destroyed. */
        @JvmStatic
        fun subscribe(owner: LifecycleOwner, listener: TransactionListener) {
            TransactionRegistry.subscribe(owner, listener)
        }
    }
}
