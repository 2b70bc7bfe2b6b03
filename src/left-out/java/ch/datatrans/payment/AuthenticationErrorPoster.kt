package ch.datatrans.payment

import ch.datatrans.payment.exception.AuthenticationException

/**
 * Reusable lambda class for posting authentication error state.
 *
 * Sets the processing state to null and posts an AuthenticationException
 * to the error LiveData.
 *
 * @property owner The auth view model holder to post the error to.
 * @property cause The original exception that caused the auth failure.
 * @property detail The detail message for the auth exception.
 */
internal class AuthenticationErrorPoster(
    private val owner: AuthViewModelHolder,
    private val cause: Exception,
    private val detail: String
) : () -> Unit {

    /**
     * Processing is cleared before the error is posted. If paymentMethodType is null, the !!
     * throws after processing was cleared, and no error gets posted.
     */
    override fun invoke() {
        // Reset processing state.
        (owner.processing).postValue(null)
        // Post the authentication error to the error observable.
        val vm = owner.viewModel
        (owner.error).postValue(
            AuthenticationException(
                cause,
                vm.paymentMethodType!!,
                detail
            )
        )
    }
}
