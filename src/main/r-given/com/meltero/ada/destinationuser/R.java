package com.meltero.ada.destinationuser;

public final class R {
    private R() {}
}
