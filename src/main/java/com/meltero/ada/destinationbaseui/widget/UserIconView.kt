/*
 * Shows a user's avatar by trying three sources in a fixed order: a remote picture loaded through
 * Picasso and cropped to a circle, then a drawable resource, then the uppercased initials drawn
 * inside a filled circle. If none of these works, it shows a placeholder drawable. Assigning any
 * of the three properties re-runs the same selection, and any earlier image request for the view
 * is cancelled first. Initials are painted into a bitmap sized to the view, so the first render
 * waits until layout has given the view a size.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.meltero.ada.destinationbaseui.util.CropCircleTransformation
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * A picture path ending with this suffix counts as no picture, so the choice falls through to the
 * icon or the initials.
 */
const val DEFAULT_PHOTO_SUFFIX = "photos/large.png"

class UserIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * This setter and the two below skip the re-render when the new value equals the old one.
     */
    var icon: Int? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateView()
        }

    var initials: String? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateView()
        }

    var pictureUri: Uri? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateView()
        }

    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.skiui_user_icon_view)
        }
    }

    private val textPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // SRC_IN keeps the text pixels only where the bitmap already has alpha, which is
            // inside the circle drawn first. The size of 40 is only a starting point that
            // getFitTextSize rescales.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            textSize = 40f
            typeface = Typeface.DEFAULT_BOLD
            color = ContextCompat.getColor(context, R.color.textLight)
        }
    }

    init {
        if (isLaidOut && !isLayoutRequested) {
            updateView()
        } else {
            // The listener removes itself, so the deferred render runs once, after the first
            // layout. Before layout the measured size is 0, so bitmapFromText would return null
            // and the initials would fall back to the placeholder.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    updateView()
                }
            })
        }

        if (isInEditMode) {
            initials = "DL"
        }
    }

    private fun updateView() {
        val path = pictureUri?.path
        val icon = icon
        // This stops an earlier load from finishing later and overwriting whatever this call
        // picks.
        Picasso.get().cancelRequest(this)
        if (!path.isNullOrBlank() && !path.endsWith(DEFAULT_PHOTO_SUFFIX)) {
            Picasso.get().load(
                ImagePreset.icon.getUrl(context, pictureUri?.toString().orEmpty())
            ).transform(CropCircleTransformation()).placeholder(R.drawable.ic_user_placeholder)
                .into(this, object : Callback {
                    override fun onSuccess() {
                    }

                    // When the load fails, the initials are shown, or the placeholder if there are
                    // none.
                    override fun onError(e: Exception?) {
                        fallbackToInitials()
                    }
                })
        } else if (icon != null) {
            setImageResource(icon)
        } else {
            fallbackToInitials()
        }
    }

    /**
     * Null or empty initials, or a view that has not been measured yet, lead to the placeholder.
     * For example, "dl" is drawn as "DL".
     */
    private fun fallbackToInitials() {
        initials?.takeIf {
            it.isNotEmpty()
        }?.uppercase()?.let {
            bitmapFromText(it)?.let { bitmap ->
                setImageBitmap(bitmap)
                return
            }
        }
        setImageResource(R.drawable.ic_user_placeholder)
    }

    private fun bitmapFromText(text: String): Bitmap? {
        if (measuredWidth == 0 || measuredHeight == 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        with(Canvas(bitmap)) {
            // The radius is half the shorter side. A 200×120 view gives 60.
            val bounds =
                (if (measuredHeight > measuredWidth) measuredWidth else measuredHeight) / 2f
            drawCircle(
                measuredWidth / 2f,
                measuredHeight / 2f,
                bounds,
                backgroundPaint
            )
            val textBounds = Rect()
            // The text is scaled so its width is 1.5 × radius, which is 75% of the diameter. A
            // radius of 60 allows 90 px.
            textPaint.textSize = textPaint.getFitTextSize(bounds * 1.5f, text)
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            // The text is centred horizontally, and the baseline is placed so the measured text
            // bounds sit roughly in the vertical middle.
            drawText(
                text,
                (bitmap.width - textBounds.width()) / 2f,
                (bitmap.height + textBounds.height()) / 2f,
                textPaint
            )
        }
        return bitmap
    }

    /**
     * Return the size of a text given a width
     *
     * @param maxWidth The maximum text width
     * @param text The text to compute size for
     */
    private fun TextPaint.getFitTextSize(maxWidth: Float, text: String): Float {
        // Text width scales linearly with size. If the text measures 80 px at size 40 and the
        // limit is 90 px, the result is 45.
        val refTextSize = textSize
        val refWidth = measureText(text)
        return (maxWidth / refWidth) * refTextSize
    }
}
