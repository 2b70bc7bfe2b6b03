package ch.datatrans.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Reusable lambda class for starting a token request coroutine.
 *
 * @property receiver The receiver parameter.
 */
internal class StartTokenRequestRef(
    private val receiver: ch.datatrans.payment.KlarnaPaymentViewModel
) : () -> Unit {

    override fun invoke() {
        // Each call starts a new coroutine, which is cancelled when the view model's scope is
        // cleared.
        receiver.viewModelScope.launch(block = ch.datatrans.payment.StartTokenCoroutine(receiver))
    }
}
