/*
 * Maps a boolean toggle onto the DCC holder. True selects the merchant currency for the given view
 * and false deselects it, both through DccViewModelHolder's static helpers.
 */
package ch.datatrans.payment

import androidx.constraintlayout.widget.ConstraintLayout

class MerchantCurrencyToggleListener(
    private val controller: DccViewModelHolder,
    private val merchantCurrencyView: ConstraintLayout
) : (Boolean) -> Unit {

    override fun invoke(active: Boolean) {
        if (active) DccViewModelHolder.selectMerchantCurrency(controller, merchantCurrencyView) else DccViewModelHolder.deselectMerchantCurrency(controller, merchantCurrencyView)
    }
}
