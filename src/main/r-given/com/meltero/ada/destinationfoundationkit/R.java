package com.meltero.ada.destinationfoundationkit;

public final class R {
    private R() {}
    public static final class string {
        public static final int app_name = 2132018504;
        private string() {}
    }
}
