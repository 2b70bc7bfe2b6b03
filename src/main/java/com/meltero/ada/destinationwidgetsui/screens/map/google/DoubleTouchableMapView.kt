package com.meltero.ada.destinationwidgetsui.screens.map.google

import android.content.Context
import android.view.MotionEvent
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

/**
 * MapView that lets its parent intercept touch events only while a single pointer is down.
 * Single-pointer moves are reported to [interceptorCallback] so a scroll hint can be shown.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
internal class DoubleTouchableMapView : MapView {

    var interceptorCallback: MapScrollInterceptor? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, options: GoogleMapOptions) : super(context, options)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event is reported as not handled.
        ev ?: return false
        // Two or more pointers stop the parent from intercepting, so pinch gestures reach the map;
        // one pointer lets the parent take a single-finger drag.
        parent.requestDisallowInterceptTouchEvent(ev.pointerCount > 1)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Single-pointer moves are intercepted here and trigger the scroll hint
        ev ?: return false
        // Returning true for a single-pointer move takes the gesture from the map's children, so
        // one finger never pans the map, and each such move event asks for the hint.
        return if (ev.action == MotionEvent.ACTION_MOVE) {
            if (ev.pointerCount < 2) {
                interceptorCallback?.showHint()
            }
            (ev.pointerCount < 2)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
