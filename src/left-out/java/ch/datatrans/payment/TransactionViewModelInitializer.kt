/*
 * Factory for TransactionViewModelImpl that takes a snapshot of the registry's current transaction
 * model and a PreferenceStore bound to the fragment's context.
 */
package ch.datatrans.payment

import ch.datatrans.payment.api.TransactionRegistry

class TransactionViewModelInitializer(
    private val fragment: PaymentFragment
) : () -> TransactionViewModelImpl {

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is
     * attached.
     */
    override fun invoke(): TransactionViewModelImpl {
        fragment.actionViewModel.value.javaClass
        return TransactionViewModelImpl(
            transactionModel = TransactionRegistry.transactionModel.snapshot(),
            preferenceStore = PreferenceStore(fragment.requireContext())
        )
    }
}
