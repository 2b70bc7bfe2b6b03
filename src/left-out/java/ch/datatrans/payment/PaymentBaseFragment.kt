/*
 * Base fragment whose view models are scoped to the host activity, so they are shared with it and
 * its other fragments; each time the fragment stops it posts a stop event to the payment view
 * model.
 */
package ch.datatrans.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

open class PaymentBaseFragment : Fragment() {

    val sheetViewModel: Lazy<ErrorViewModel> = activityViewModels()

    val paymentViewModel: Lazy<TransactionErrorPresenter> =
        activityViewModels(factoryProducer = CustomTabsCheckLambda(this))

    override fun onStop() {
        super.onStop()
        paymentViewModel.value.stopEvent.postValue(Unit)
    }
}
