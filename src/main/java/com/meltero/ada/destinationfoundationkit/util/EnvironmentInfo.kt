/*
 * Builds identification strings from a caller-supplied app name and version, adding device
 * manufacturer, model and SDK level.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.os.Build

object EnvironmentInfo {
    /**
     * Example: MyApp/1.2(267) - Android - Maker Model 34.
     */
    fun userAgentString(appName: String, versionName: String): String {
        val deviceInfo = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} ${Build.VERSION.SDK_INT}"
        val versionString = "$appName/$versionName(267)"

        return "$versionString - Android - $deviceInfo"
    }

    fun versionInfo(versionName: String): String {
        return "$versionName(267)"
    }
}
