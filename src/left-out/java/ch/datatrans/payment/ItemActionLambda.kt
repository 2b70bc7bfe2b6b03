/*
 * Runs the action of the payment method entry at the holder's current adapter position, after
 * casting that list item to PaymentMethodEntry.
 */
package ch.datatrans.payment

internal class ItemActionLambda(
    private val adapter: PaymentMethodListAdapter,
    private val holder: PaymentMethodViewHolder
) : Function0<Unit> {
    override fun invoke() {
        (adapter.items[holder.adapterPosition] as PaymentMethodEntry)
            .action
            .invoke()
    }
}
