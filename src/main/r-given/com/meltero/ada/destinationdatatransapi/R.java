package com.meltero.ada.destinationdatatransapi;

public final class R {
    private R() {}
}
