/*
 * Shows one marked location on a Google map, or a warning when the device cannot use Google Maps.
 * newInstance stores the centre and radius in the arguments bundle. onViewCreated builds a
 * gesture-limited DoubleTouchableMapView and ties its lifecycle to the view lifecycle through a
 * JamesMapFragmentObserver. It then calls fetchMap, which styles the map, moves the camera and
 * adds the marker once the view is laid out. The fragment is also the map view's scroll
 * interceptor and fades a hint in and out when showHint is called.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentGoogleMapBinding
import com.meltero.ada.destinationwidgetsui.screens.map.JamesMapFragmentObserver
import com.meltero.ada.destinationwidgetsui.screens.map.MapLocationData
import com.meltero.ada.destinationwidgetsui.util.GoogleMapsUtil
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

internal class GoogleMapsFragment : Fragment(), MapScrollInterceptor {

    private var binding: FragmentGoogleMapBinding? = null
    private var mapFragmentObserver: JamesMapFragmentObserver? = null
    private var mapView: DoubleTouchableMapView? = null
    /**
     * Lazy, so the check first runs in onViewCreated, when requireContext is valid, and its result
     * is kept for the fragment's lifetime.
     */
    private val mapSupported: Boolean by lazy { GoogleMapsUtil.canUseGoogleMaps(requireContext()) }
    /**
     * Set while a hint fade-in/fade-out cycle runs, so repeated showHint calls during a drag do
     * not restart it. It is cleared by the fade-out's end listener or by onDestroyView.
     */
    private var isAnimating = false

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so this and the two getters below are null
     * only when there are no arguments at all.
     */
    private val latitude: Double?
        get() = arguments?.getDouble(LATITUDE)

    private val longitude: Double?
        get() = arguments?.getDouble(LONGITUDE)

    private val radius: Double?
        get() = arguments?.getDouble(RADIUS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentGoogleMapBinding>(inflater, R.layout.fragment_google_map, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without map support, no map view or observer is created, so later forwarding to
        // mapFragmentObserver does nothing.
        if (!mapSupported) {
            binding?.playServicesMissingWarning?.visibility = View.VISIBLE
            return
        }

        val mapView = createMapView()
        mapView.interceptorCallback = this
        val mapFragmentObserver = JamesMapFragmentObserver(mapView)
        mapFragmentObserver.onCreate(savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(mapFragmentObserver)
        this.mapFragmentObserver = mapFragmentObserver
        binding?.mapViewContainer?.addView(mapView)
        fetchMap(mapView, latitude, longitude, radius)

        this.mapView = mapView
    }

    override fun onDestroyView() {
        // Clears the callback and every view reference so nothing from the destroyed view is kept,
        // and resets isAnimating so the next view can show the hint.
        mapView?.interceptorCallback = null
        binding?.mapViewContainer?.removeAllViews()
        binding = null
        mapView = null
        mapFragmentObserver = null
        isAnimating = false
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved through the observer, which is null before onViewCreated or without
        // map support, and then nothing is saved.
        mapFragmentObserver?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragmentObserver?.onLowMemory()
    }

    /**
     * Rotation, tilt, compass and the map toolbar are switched off, and the other gestures keep
     * their defaults.
     */
    private fun createMapView(): DoubleTouchableMapView {
        val googleMapOptions = GoogleMapOptions().apply {
            mapToolbarEnabled(false)
            rotateGesturesEnabled(false)
            compassEnabled(false)
            tiltGesturesEnabled(false)
        }
        return DoubleTouchableMapView(requireContext(), googleMapOptions)
    }

    /**
     * Returns without loading when the fragment is detached or any coordinate or the radius is
     * null. If the view is not yet laid out or has a layout pending, a one-shot layout listener
     * defers the styling, camera move and marker.
     */
    private fun fetchMap(mapView: DoubleTouchableMapView, latitude: Double?, longitude: Double?, radius: Double?) {
        val context = this.context ?: return

        if (latitude == null || longitude == null || radius == null) {
            return
        }
        if (!mapView.isLaidOut || mapView.isLayoutRequested) {
            mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once, so the map is set up only on the first layout and not again
                    // on later resizes.
                    view?.removeOnLayoutChangeListener(this)

                    mapView.getMapAsync { mapComponentView ->
                        mapComponentView.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                requireContext(),
                                R.raw.google_maps_style
                            )
                        )

                        // A null camera update leaves the camera where it is, but the marker is
                        // still added.
                        GoogleMapsUtil.getCameraUpdate(context, latitude, longitude, radius)?.let { mapComponentView.moveCamera(it) }

                        LatLng(latitude, longitude).also {
                            mapComponentView.addMarker(MarkerOptions().position(it))
                        }
                    }
                }
            })
        } else {
            mapView.getMapAsync { mapComponentView ->
                mapComponentView.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.google_maps_style
                    )
                )

                GoogleMapsUtil.getCameraUpdate(context, latitude, longitude, radius)?.let { mapComponentView.moveCamera(it) }

                LatLng(latitude, longitude).also {
                    mapComponentView.addMarker(MarkerOptions().position(it))
                }
            }
        }
    }

    companion object {

        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val RADIUS = "radius"

        fun newInstance(mapLocationData: MapLocationData): GoogleMapsFragment {
            val fragment = GoogleMapsFragment()
            val args = Bundle().apply {
                putDouble(LATITUDE, mapLocationData.center.latitude)
                putDouble(LONGITUDE, mapLocationData.center.longitude)
                putDouble(RADIUS, mapLocationData.radius)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun showHint() {
        // Fade the hint in; once shown it is faded out again after a delay by hideHint
        if (isAnimating) {
            // Calls during a running cycle are ignored. A continuous drag retriggers only after
            // the 250 ms fade-in, 2000 ms pause and 250 ms fade-out, about 2.5 s in all.
            return
        }
        isAnimating = true
        binding?.mapScrollHint?.apply {
            this.animate()
                .setStartDelay(0)
                .setDuration(250)
                .alpha(0.8f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        hideHint()
                    }
                }).start()
        }
    }

    /**
     * Fades the hint out after a 2-second pause, and only its end listener clears isAnimating,
     * which re-enables showHint.
     */
    private fun hideHint() {
        binding?.mapScrollHint?.apply {
            this.animate()
                .setStartDelay(2000)
                .setDuration(250)
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isAnimating = false
                    }
                }).start()
        }
    }
}
