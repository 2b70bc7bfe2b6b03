package com.meltero.ada.destinationformbuilderapi;

public final class R {
    private R() {}
}
