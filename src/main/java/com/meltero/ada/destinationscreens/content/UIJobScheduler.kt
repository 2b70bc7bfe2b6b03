package com.meltero.ada.destinationscreens.content

import android.os.Handler
import android.os.Looper

/**
 * Queues work for the main thread: each submitted job runs later, after the current message,
 * in submission order.
 */
object UIJobScheduler {
    private val handler = Handler(Looper.getMainLooper())

    fun submitJob(job: () -> Unit) {
        handler.post(job)
    }
}
