/*
 * Reports the URL of a tapped link in a TextView to onLinkClick and leaves the reaction to
 * subclasses. Only the finger-lift event is resolved here; other touch actions keep
 * LinkMovementMethod's handling.
 */
package com.meltero.ada.destinationrouting.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class ClickInterceptingLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Moves the point from view coordinates to layout coordinates. For example, a touch at
            // x=50 with 10 px of left padding and scrollX 30 gives x=70.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val urls = buffer.getSpans(off, off, URLSpan::class.java)

            urls.firstOrNull()?.let { url ->
                onLinkClick(url.url)
            }
            // Every lift is consumed, even when no link is under the finger.
            true
        } else {
            super.onTouchEvent(widget, buffer, event)
        }
    }

    abstract fun onLinkClick(url: String?)
}
