package com.meltero.ada.destinationgsonadapters;

public final class R {

    private R() {
    }
}
