/*
 * Holds Klarna payment UI state as observable LiveData. The processing and enabled flags start
 * false, the error starts empty, and one-off events go through singleEvent.
 */
package ch.datatrans.payment

import androidx.lifecycle.MutableLiveData
import ch.datatrans.payment.paymentmethods.PaymentMethodType

class KlarnaPaymentViewModel(
    transactionModel: TransactionModel,
) : BasePaymentMethodViewModel(PaymentMethodTypeKey.KLARNA, transactionModel) {

    val singleEvent = EventChannel()
    val processingLiveData = MutableLiveData(false)

    val enabledLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<ErrorModel?>()

    internal companion object {
        // Posts an error dialog to the inherited dialogEvent that names Klarna as unavailable; its
        // callback is KlarnaCategoriesErrorHandler for this view model.
        internal fun KlarnaPaymentViewModel.showUnavailableError() {
            dialogEvent.postValue(
                ErrorDialogModel(
                    errorTitle = R.string.datatrans_sdk_error_title_generic,
                    errorText = ResourceMessage(
                        R.string.datatrans_sdk_error_message_payment_method_not_available,
                        PaymentMethodType.KLARNA.identifier,
                    ),
                    callback = KlarnaCategoriesErrorHandler(this),
                ),
            )
        }
    }
}
