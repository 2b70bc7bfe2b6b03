/*
 * Measures wall time with System.nanoTime: start() sets the origin, each split(tag) queues a line
 * with the time since the previous split and since start, and dump() sends the queued lines to
 * Timber. stop() fixes the end that elapsedTime uses. reset() zeroes only the timestamps, so
 * queued lines survive it until the next dump().
 */
package com.meltero.ada.destinationscreens.content.recycler.utils

import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class StopWatch {

    private val log = mutableListOf<String>()

    val isRunning: Boolean
        get() = startTime > 0L && stopTime == 0L

    val elapsedTime: Long
        get() = if (startTime != 0L && stopTime != 0L) stopTime - startTime else 0

    private var startTime: Long = 0
    private var stopTime: Long = 0
    private var lastSplitTime: Long = 0

    fun start() {
        startTime = System.nanoTime()
        lastSplitTime = startTime
    }

    fun stop() {
        stopTime = System.nanoTime()
    }

    fun split(tag: String) {
        val time = System.nanoTime()
        // start() seeds lastSplitTime, so the first split measures from start; later splits
        // measure from the previous split.
        val splitTime = time - lastSplitTime
        val splitTimeUs = TimeUnit.NANOSECONDS.toMicros(splitTime)
        val splitTimeMs = TimeUnit.NANOSECONDS.toMillis(splitTime)
        val elapsedTime = time - startTime
        val elapsedTimeUs = TimeUnit.NANOSECONDS.toMicros(elapsedTime)
        val elapsedTimeMs = TimeUnit.NANOSECONDS.toMillis(elapsedTime)
        log.add("$tag Split ${Thread.currentThread().name}: ($splitTime ns | $splitTimeUs us | $splitTimeMs ms) Start: ($elapsedTime ns | $elapsedTimeUs us | $elapsedTimeMs ms)")
        lastSplitTime = time
    }

    // Logs and removes every collected entry, oldest first
    fun dump() {
        while (log.removeFirstOrNull()?.also { Timber.d(it) } != null) {
        }
    }

    fun reset() {
        startTime = 0L
        stopTime = 0L
        lastSplitTime = 0L
    }
}
