/*
 * Forwards camera-idle events to onIdle immediately, and to onIdleDelayed after interval
 * milliseconds. Each event restarts that delay, so a burst of idle events yields one delayed call.
 * The delayed call runs on the main dispatcher in the given scope.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal abstract class DelayedCameraIdleListener(
    private val interval: Long = DEFAULT_INTERVAL,
    private val skipInitial: Boolean = true,
    private val scope: CoroutineScope
) : GoogleMap.OnCameraIdleListener {

    private var delayedJob: Job? = null
    private var isInitialCall = true

    override fun onCameraIdle() {
        // With skipInitial, the first event is swallowed entirely, and neither callback runs for
        // it.
        if (skipInitial && isInitialCall) {
            isInitialCall = false
            return
        }

        onIdle()

        // Restart the delay on every idle event so onIdleDelayed only fires once the camera has settled
        delayedJob?.cancel()
        delayedJob = scope.launch(context = Dispatchers.Main) {
            delay(interval)
            onIdleDelayed()
        }
    }

    abstract fun onIdle()

    abstract fun onIdleDelayed()

    companion object {
        private const val DEFAULT_INTERVAL = 100L
    }
}
