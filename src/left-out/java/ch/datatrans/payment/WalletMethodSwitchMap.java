/*
 * Maps only GOOGLE_PAY to 1 and SAMSUNG_PAY to 2, leaving every other PaymentMethodType at 0;
 * WalletMethodMapping numbers the same two types 2 and 3, so the two tables can't be swapped for
 * each other.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.paymentmethods.PaymentMethodType;

public abstract class WalletMethodSwitchMap {
    public static final int[] $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType;

    static {
        int[] ordinals = new int[PaymentMethodType.values().length];
        try {
            ordinals[PaymentMethodType.GOOGLE_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.SAMSUNG_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType = ordinals;
    }
}
