package ch.datatrans.payment

import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse

/**
 * Google Pay card recognition intent listener.
 * Keeps the sender of the received pending intent and hands over to the controller.
 */
class CardRecognitionIntentHandler(
    private val cardScanner: PaymentFlowController
) : (PaymentCardRecognitionIntentResponse) -> Unit {
    override fun invoke(response: PaymentCardRecognitionIntentResponse) {
        // The sender is stored first, so it is set before launchRecognition(true) is called.
        cardScanner.pendingIntentSender = response
            .paymentCardRecognitionPendingIntent.intentSender
        cardScanner.launchRecognition(true)
    }
}
