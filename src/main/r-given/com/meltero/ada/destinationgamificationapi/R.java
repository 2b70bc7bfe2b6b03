package com.meltero.ada.destinationgamificationapi;

public final class R {

    private R() {
    }
}
