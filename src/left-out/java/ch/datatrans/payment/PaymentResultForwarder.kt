/*
 * Hands each result model to the holder's view model through postResult.
 */
package ch.datatrans.payment

internal class PaymentResultForwarder(private val viewModelHolder: ErrorViewModelHolder): (ResultModel) -> Unit {
    override fun invoke(result: ResultModel) {
        viewModelHolder.viewModelLazy.value.postResult(result)
    }
}
