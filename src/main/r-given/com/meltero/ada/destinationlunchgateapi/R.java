package com.meltero.ada.destinationlunchgateapi;

public final class R {

    private R() {
    }
}
