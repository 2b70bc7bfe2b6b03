/*
 * Builds an ErrorViewModel from the owner's state, copying merchant info, checkout state, card
 * form, mode and config. stateOf is called once for each field, not once overall.
 */
package ch.datatrans.payment

internal class ServiceFactoryAction(
    private val owner: ErrorViewModelHolder
) : () -> ErrorViewModel {
    override fun invoke() = ErrorViewModel(
        merchantInfo = ErrorViewModelHolder.stateOf(owner).merchantInfo,
        checkoutState = ErrorViewModelHolder.stateOf(owner).checkoutState,
        cardForm = ErrorViewModelHolder.stateOf(owner).cardForm,
        mode = ErrorViewModelHolder.stateOf(owner).mode,
        config = ErrorViewModelHolder.stateOf(owner).config
    )
}
