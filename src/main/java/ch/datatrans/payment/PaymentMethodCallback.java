/*
 * Single-method callback that receives two strings together with a PaymentMethodType.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.paymentmethods.PaymentMethodType;

public interface PaymentMethodCallback {
    void onPaymentMethodSelected(String str, String str2, PaymentMethodType paymentMethodType);
}
