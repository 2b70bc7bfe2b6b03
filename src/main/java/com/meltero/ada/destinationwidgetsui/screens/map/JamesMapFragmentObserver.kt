/*
 * Forwards host lifecycle events to a MapView, which needs them to start, render and release the
 * map. onStart, onResume, onPause, onStop and onDestroy arrive through the observed
 * LifecycleOwner. onCreate, onSaveInstanceState and onLowMemory must be called by the host
 * directly. The view is held weakly, and each call is skipped once it is gone.
 */
package com.meltero.ada.destinationwidgetsui.screens.map

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView
import java.lang.ref.WeakReference

private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

internal class JamesMapFragmentObserver(
    mapView: MapView
) : DefaultLifecycleObserver {

    private val mapViewRef: WeakReference<MapView> = WeakReference(mapView)

    fun onCreate(savedInstanceState: Bundle?) {
        // The map's own state lives in a nested bundle under a fixed key. It is null on first
        // creation.
        val mapViewBundle = savedInstanceState?.getBundle(MAPVIEW_BUNDLE_KEY)
        mapViewRef.get()?.onCreate(mapViewBundle)
    }

    override fun onStart(owner: LifecycleOwner) {
        mapViewRef.get()?.onStart()
    }

    fun onSaveInstanceState(outState: Bundle) {
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        // Reuses the nested bundle if one exists, otherwise attaches a new one, before the map
        // writes into it.
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }

        mapViewRef.get()?.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume(owner: LifecycleOwner) {
        mapViewRef.get()?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        mapViewRef.get()?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        mapViewRef.get()?.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mapViewRef.get()?.onDestroy()
        // Clearing the reference turns any later calls into no-ops.
        mapViewRef.clear()
    }

    fun onLowMemory() {
        mapViewRef.get()?.onLowMemory()
    }
}
