// Stand-in for the Datatrans SDK's TransactionRegistry: not the real library; no payment UI opens
// and nothing is charged. A started transaction ends cancelled (unpaid) for every subscribed
// listener, unless a test's own call to setNextOutcome sets a success or an error for it, or a test's or run's own
// call to typeNextCard completes it as a user typing that card into the SDK's form would.
package ch.datatrans.payment.api

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.datatrans.payment.exception.TransactionException
import ch.datatrans.payment.paymentmethods.CardExpiryDate
import ch.datatrans.payment.paymentmethods.PaymentMethodType
import ch.datatrans.payment.paymentmethods.SavedCard

object TransactionRegistry {

    private val listeners = mutableSetOf<TransactionListener>()
    private var nextSuccess: TransactionSuccess? = null
    private var nextError: TransactionException? = null
    private var typedCard: ((Transaction) -> TransactionSuccess)? = null

    /** Test-only: the next started transaction ends with [success] or [error] instead of a cancel. */
    @JvmStatic
    fun setNextOutcome(success: TransactionSuccess? = null, error: TransactionException? = null) {
        nextSuccess = success
        nextError = error
    }

    /**
     * Test- and run-only: the next started transaction succeeds as if the user typed this card into the SDK's form:
     * the card's type read from its number, saved under an alias of that transaction, its number masked.
     */
    @JvmStatic
    fun typeNextCard(number: String, expiryDate: CardExpiryDate, cardholder: String?) {
        val type = when {
            number.startsWith("4") -> PaymentMethodType.VISA
            number.startsWith("34") || number.startsWith("37") -> PaymentMethodType.AMERICAN_EXPRESS
            number.startsWith("36") || number.startsWith("38") -> PaymentMethodType.DINERS_CLUB
            else -> PaymentMethodType.MASTER_CARD
        }
        val masked = number.take(6) + "x".repeat(number.length - 10) + number.takeLast(4)
        typedCard = { t -> TransactionSuccess("tx-of-${t.mobileToken}", SavedCard(type, "alias-${t.mobileToken}", expiryDate, masked, cardholder)) }
    }

    @JvmStatic
    fun startTransaction(activity: Activity, transaction: Transaction) {
        val success = nextSuccess ?: typedCard?.invoke(transaction)
        val error = nextError
        setNextOutcome(null, null)
        typedCard = null
        for (listener in listeners.toList()) {
            when {
                success != null -> listener.onTransactionSuccess(success)
                error != null -> listener.onTransactionError(error)
                else -> listener.onTransactionCancel(transaction.mobileToken)
            }
        }
    }

    internal fun subscribe(owner: LifecycleOwner, listener: TransactionListener) {
        listeners += listener
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners -= listener
            }
        })
    }
}
