package com.meltero.ada.destinationexternalapi;

public final class R {
    private R() {}
}
