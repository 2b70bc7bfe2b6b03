package com.meltero.ada.destinationpaymentimpl;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int paymentCallbackScheme = 2132019016;

        private string() {
        }
    }
}
