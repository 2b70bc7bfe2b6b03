/*
 * Supplies what a payment flow reads: merchant id, amount, currency, the sandbox flag, the chosen
 * method and the available methods, and the BackendCallback to report to.
 */
package ch.datatrans.payment;

import java.util.List;

public interface PaymentStateProvider {
    String merchantId();

    int getAmount();

    PaymentMethodInfo getMethod();

    boolean isSandbox();

    String getCurrency();

    List getMethods();

    BackendCallback getListener();
}
