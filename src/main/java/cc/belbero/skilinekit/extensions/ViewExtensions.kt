package cc.belbero.skilinekit.extensions

import android.app.Activity
import android.net.Uri
import android.util.DisplayMetrics

/**
 * Height in pixels of the status bar, 0 when the system declares none.
 */
fun Activity.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Height in pixels of the soft navigation buttons: the real display height less the usable one.
 */
@Suppress("DEPRECATION")
fun Activity.getSoftButtonsBarHeight(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    val usableHeight = metrics.heightPixels
    windowManager.defaultDisplay.getRealMetrics(metrics)
    return (metrics.heightPixels - usableHeight).coerceAtLeast(0)
}

/**
 * The uri with each given query parameter set to its value, replacing any it had; other
 * parameters are kept.
 */
fun Uri.setOrReplaceQueryParameters(parameters: Map<String, String>): Uri {
    val builder = buildUpon().clearQuery()
    queryParameterNames.filter { it !in parameters }.forEach { name ->
        getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
    }
    parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
    return builder.build()
}
