package ch.datatrans.payment

import ch.twint.payment.sdk.Twint

/**
 * Passes the received value to [Twint.registerForUOF] of the holder's Twint instance.
 *
 * @property host The result host providing access to the Twint instance.
 */
internal class TwintUofRegistrar(
    private val host: ResultHolder
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // A null url throws NullPointerException here, so callers must pass a non-null value.
        host.twint.registerForUOF(url!!)
    }
}
