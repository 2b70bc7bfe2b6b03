package com.meltero.ada.destinationpayment;

public final class R {
    private R() {
    }
}
