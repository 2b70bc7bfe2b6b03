// Stand-in for the Datatrans SDK's TransactionRegistry: not the real library; no payment UI opens
// and nothing is charged. A started transaction ends cancelled (unpaid) for every subscribed
// listener, unless a test's own call to setNextOutcome sets a success or an error for it.
package ch.datatrans.payment.api

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.datatrans.payment.exception.TransactionException

object TransactionRegistry {

    private val listeners = mutableSetOf<TransactionListener>()
    private var nextSuccess: TransactionSuccess? = null
    private var nextError: TransactionException? = null

    /** Test-only: the next started transaction ends with [success] or [error] instead of a cancel. */
    @JvmStatic
    fun setNextOutcome(success: TransactionSuccess? = null, error: TransactionException? = null) {
        nextSuccess = success
        nextError = error
    }

    @JvmStatic
    fun startTransaction(activity: Activity, transaction: Transaction) {
        val success = nextSuccess
        val error = nextError
        setNextOutcome(null, null)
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
