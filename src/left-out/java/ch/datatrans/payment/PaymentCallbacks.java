/*
 * Callback contract for the outcomes of a payment flow: authentication errors, cancellation,
 * completion, failures, error-dialog events, the outgoing request and the final transaction
 * result.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.exception.AuthenticationException;

public interface PaymentCallbacks {
    void onAuthenticationError(AuthenticationException paymentAuthenticationException);

    void onCancel();

    void onComplete();

    void onError(PaymentFailure paymentFailure);

    void onEvent(ErrorDialogModel errorDialog);

    void onRequest(PaymentRequest2 paymentRequest);

    void onResult(TransactionModel transactionModel);
}
