/*
 * Forwards lifecycle events to a MapView held only weakly, so this observer does not stop the view
 * from being garbage-collected. Start, resume, pause, stop and destroy arrive through
 * DefaultLifecycleObserver. onCreate(Bundle), onSaveInstanceState and onLowMemory are not part of
 * that interface, so the host must call them itself. Map state is saved in a bundle nested under
 * one key of the host's bundle.
 */
package com.meltero.ada.destinationgamification.map

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView
import java.lang.ref.WeakReference

private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

internal class JamesMapFragmentObserver(mapView: MapView) :
    DefaultLifecycleObserver {

    private val mapViewRef: WeakReference<MapView> =
        WeakReference(mapView)

    /**
     * Null saved state or a missing key passes null to MapView.onCreate.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        val mapViewBundle =
            savedInstanceState?.getBundle(MAPVIEW_BUNDLE_KEY)
        mapViewRef.get()?.onCreate(mapViewBundle)
    }

    override fun onStart(owner: LifecycleOwner) {
        mapViewRef.get()?.onStart()
    }

    fun onSaveInstanceState(outState: Bundle) {
        var mapViewBundle =
            outState.getBundle(MAPVIEW_BUNDLE_KEY)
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
        // Once cleared, every later forwarded call does nothing.
        mapViewRef.clear()
    }

    fun onLowMemory() {
        mapViewRef.get()?.onLowMemory()
    }
}
