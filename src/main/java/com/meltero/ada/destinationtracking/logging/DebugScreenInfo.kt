/*
 * A screen-shown tracking event whose "screen" bundle entry and log message are both the runtime
 * subclass's simple name, with its first letter lowercased.
 */
package com.meltero.ada.destinationtracking.logging

import android.os.Bundle
import android.util.Log
import java.util.Locale

sealed class DebugScreenInfo() : Trackable, Loggable {

    private val className: String by lazy {
        // A subclass named HomeScreen yields "homeScreen".
        javaClass.simpleName.replaceFirstChar { it.lowercase(Locale.ROOT) }
    }
    override val trackingName: String = "app_did_show"

    override val logTag: String
        get() = "Screen"
    final override val logMessage: String
    override val logLevel: Int
        get() = Log.INFO
    final override val data : Bundle = Bundle()

    init {
        data.putString("screen", className)
        logMessage = data.getString("screen", className)
    }
}
