// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served): not the real library; only the members the app
// calls. Nothing is sent anywhere: a Tracker keeps the hits it was given in memory.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
    private static Matomo instance;
    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) instance = new Matomo(context.getApplicationContext());
        return instance;
    }
}
