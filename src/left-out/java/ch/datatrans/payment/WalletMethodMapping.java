/*
 * Maps PaymentMethodType ordinals to case numbers for nine types: PAY_PAL 1, GOOGLE_PAY 2,
 * SAMSUNG_PAY 3, TWINT 4, KLARNA 5, SWISH 6, VIPPS 7, MOBILE_PAY 8, IDEAL 9, with any other type
 * reading 0.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.paymentmethods.PaymentMethodType;

public abstract class WalletMethodMapping {
    public static final int[] $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType;

    static {
        // The array has one slot per constant, so an ordinal never falls outside it, and unlisted
        // types such as PAYCARD stay 0.
        int[] ordinals = new int[PaymentMethodType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time drops only its
        // own entry through the swallowed NoSuchFieldError.
        try {
            ordinals[PaymentMethodType.PAY_PAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.GOOGLE_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.SAMSUNG_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.TWINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.KLARNA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.SWISH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.VIPPS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentMethodType.MOBILE_PAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // IDEAL also appears in ExtraMethodMapping and PaymentMethodMapping under other numbers,
        // so a switch must read the table its case numbers were written against.
        try {
            ordinals[PaymentMethodType.IDEAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ch$datatrans$payment$paymentmethods$PaymentMethodType = ordinals;
    }
}
