package com.meltero.ada.destinationcontentfulapi;

public final class R {
    private R() {
    }
}
