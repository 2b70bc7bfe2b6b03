/*
 * ClickableSpan that forwards taps to a weakly held listener, so the span does not keep it alive;
 * once it is collected, taps do nothing.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import java.lang.ref.WeakReference

internal class InnerClickableSpan(private val colorInt: Int, private val isUnderline: Boolean, clickListener: View.OnClickListener) : ClickableSpan() {
    private val clickListenerReference: WeakReference<View.OnClickListener> = WeakReference(clickListener)

    override fun onClick(widget: View) {
        clickListenerReference.get()?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link style first, which bold, the underline flag and colorInt
        // then replace.
        super.updateDrawState(ds)
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.isUnderlineText = isUnderline
        ds.color = colorInt
    }
}
