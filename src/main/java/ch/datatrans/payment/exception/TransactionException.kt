/*
 * Base exception for failed transactions, holding the payment method, transaction id and the
 * session token current at construction. Before the cause reaches Exception, the companion clears
 * a BackendException's info unless the method is CEMBRA_PAY. getLogString flattens the cause chain
 * into one line.
 */
package ch.datatrans.payment.exception

import ch.datatrans.payment.PaymentSessionState
import ch.datatrans.payment.paymentmethods.PaymentMethodType

public open class TransactionException internal constructor(
    message: String?,
    cause: Throwable?,
    public open val paymentMethodType: PaymentMethodType,
    public val transactionId: String?,
) : Exception(message, clearInfoIfNeeded(cause, paymentMethodType)) {

    /**
     * Token of the payment session at the time this exception was created.
     */
    public val mobileToken: String? = PaymentSessionState.currentToken

    /**
     * Describes the chain of causes, each with its first stack frames.
     */
    public fun getLogString(): String? = getLogString(cause)

    internal companion object {

        internal fun clearInfoIfNeeded(cause: Throwable?, paymentMethodType: PaymentMethodType): Throwable? {
            if (cause is BackendException && paymentMethodType != PaymentMethodType.CEMBRA_PAY) {
                cause.info.clear() // wipe field info
            }
            return cause
        }

        internal fun getLogString(cause: Throwable?): String? {
            cause ?: return null
            val chain: MutableSet<Throwable> = LinkedHashSet()
            var temp: Throwable? = cause
            // add returns false for a Throwable already seen, so a cyclic cause chain ends the
            // loop instead of running forever.
            while (temp != null && chain.add(temp)) {
                temp = temp.cause
            }
            // Example: A caused by B yields A("a", X.m:10|X.n:20) > B("b", ...), each entry with
            // at most two frames.
            return chain.joinToString(" > ") { ex ->
                "${ex.javaClass.simpleName}(\"${ex.message}\", " +
                    ex.stackTrace.take(2).joinToString("|") { "${it.className}.${it.methodName}:${it.lineNumber}" } +
                    ")"
            }
        }
    }
}
