/*
 * Maps PaymentMethodType ordinals to case numbers: SWISS_BILLING 1, IDEAL 2, CEMBRA_PAY 3,
 * POWERPAY 4, PAYCARD 5, and every other type 0.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.paymentmethods.PaymentMethodType;

public abstract class PaymentMethodMapping {
    public static final int[] $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType;

    static {
        // The types are those of ExtraMethodMapping, except that POWERPAY stands where SWISS_PASS
        // does and the first three are numbered in another order, so a case number from one table
        // means nothing in the other.
        int[] ordinals = new int[PaymentMethodType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed so the other
        // entries still fill in.
        try {
            ordinals[PaymentMethodType.SWISS_BILLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.IDEAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.CEMBRA_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.POWERPAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.PAYCARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType = ordinals;
    }
}
