/*
 * Maps PaymentMethodType ordinals to case numbers local to this table: CEMBRA_PAY 1, SWISS_BILLING
 * 2, IDEAL 3, SWISS_PASS 4, PAYCARD 5, and every other type 0.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.paymentmethods.PaymentMethodType;

public abstract class ExtraMethodMapping {
    public static final int[] $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType;

    static {
        // The numbers hold only for this table: IDEAL is 3 here but 2 in PaymentMethodMapping and
        // 9 in WalletMethodMapping, so one table's numbers can't be read against another.
        int[] ordinals = new int[PaymentMethodType.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, so that slot stays 0
        // and the remaining entries are still set.
        try {
            ordinals[PaymentMethodType.CEMBRA_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.SWISS_BILLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.IDEAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.SWISS_PASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.PAYCARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType = ordinals;
    }
}
