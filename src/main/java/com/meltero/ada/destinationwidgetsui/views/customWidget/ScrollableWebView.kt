/*
 * A WebView that stops its parents from intercepting touches while the page can still scroll
 * vertically. onOverScrolled records whether the vertical scroll hit an edge. The next touch then
 * allows interception once, so the parent can take over the scroll.
 */
package com.meltero.ada.destinationwidgetsui.views.customWidget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class ScrollableWebView : WebView {

    private var disallowInterceptTouchEvent = true

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(disallowInterceptTouchEvent)
        // Resets after each event, so only one event follows an edge hit.
        disallowInterceptTouchEvent = true
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // clampedY is true when vertical scrolling stops at the top or bottom edge.
        disallowInterceptTouchEvent = !clampedY
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }


}
