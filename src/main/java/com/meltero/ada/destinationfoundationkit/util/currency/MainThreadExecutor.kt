/*
 * Queues each runnable onto the main looper via one shared handler.
 */
package com.meltero.ada.destinationfoundationkit.util.currency

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

fun runOnMainThread(runnable: Runnable) {
    mainHandler.post(runnable)
}
