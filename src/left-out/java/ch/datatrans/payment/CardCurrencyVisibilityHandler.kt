/*
 * Turns a boolean visibility flag into a call on DccViewModelHolder: true shows the card currency
 * view and false hides it, passing the holder and the same layout each time.
 */
package ch.datatrans.payment

import androidx.constraintlayout.widget.ConstraintLayout

internal class CardCurrencyVisibilityHandler(
    private val presenter: DccViewModelHolder,
    private val cardCurrencyView: ConstraintLayout
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            DccViewModelHolder.showCardCurrencyView(presenter, cardCurrencyView)
        } else {
            DccViewModelHolder.hideCardCurrencyView(presenter, cardCurrencyView)
        }
    }
}
