/*
 * Text view whose links are handled by DeepLinkInterceptingLinkMovementMethod only while the view
 * is attached to a window. The view registers itself as that method's callback, and a link tap
 * sets a flag that callOnClick then reports. It passes a style of 0, so CustomTextView's default
 * text appearance is not applied.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.meltero.ada.destinationrouting.util.DeepLinkInterceptingLinkMovementMethod

open class DeeplinkInterceptingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : CustomTextView(context, attrs, defStyleAttr, defStyleRes),
    DeepLinkInterceptingLinkMovementMethod.DeepLinkInterceptingLinkCallback {

    private val deepLinkInterceptingLinkMovementMethod =
        DeepLinkInterceptingLinkMovementMethod(context)
    /**
     * Set by onLinkClicked; nothing here sets it back, so it stays true once a link has been
     * tapped.
     */
    private var isClick = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Installed on attach and cleared on detach, so the movement method holds no callback to
        // this view while it is off screen.
        movementMethod = deepLinkInterceptingLinkMovementMethod
        deepLinkInterceptingLinkMovementMethod.setOnLinkClickCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        movementMethod = null
        deepLinkInterceptingLinkMovementMethod.setOnLinkClickCallback(null)
    }

    /**
     * Returns the link flag instead of calling super, so it does not run any click listener.
     */
    override fun callOnClick(): Boolean {
        return isClick
    }

    override fun onLinkClicked() {
        isClick = true
    }
}
