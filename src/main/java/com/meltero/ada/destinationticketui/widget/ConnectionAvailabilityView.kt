/*
 * Shows availability as a horizontal row of four circles followed by a bold sold-out label.
 * updateAvailability tints a number of circles from the left with the success color and the rest
 * in gray, or hides the circles and shows the label. While loading, all four circles pulse in
 * opacity through one repeating animator. That animator is kept in a field, stopped when loading
 * ends or the view detaches, and restarted on attach. The displayCircleIndicator attribute decides
 * whether the circles ever appear.
 */
package com.meltero.ada.destinationticketui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel.Availability
import com.meltero.ada.destinationresources.R as ResourcesR

class ConnectionAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The circles take this value when they are created. A later change applies only at the next
     * hideBubbles call from updateAvailability.
     */
    var displayCircleIndicator = false
    /**
     * A non-null value means a pulse is in progress. updateAvailability uses it to avoid starting
     * a second pulse, and the window hooks use it to pause and resume the pulse.
     */
    private var animation: Animator? = null
    private val viewSize by lazy { getDpInPx(15) }
    private val startMargin by lazy { getDpInPx(4) }
    private val filled: ColorStateList by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, ResourcesR.color.successFill)) }
    /**
     * Besides tinting the empty circles, this color is also used for the sold-out label text.
     */
    internal val unknown: ColorStateList by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, ResourcesR.color.grayBackgroundFill)) }

    /**
     * Only the first circle has no start margin, so the four circles sit 4 dp apart with no gap
     * before the row.
     */
    private val firstBubbleView by lazy {
        circleView(0)
    }
    private val secondBubbleView by lazy {
        circleView(startMargin)
    }
    private val thirdBubbleView by lazy {
        circleView(startMargin)
    }
    private val fourthBubbleView by lazy {
        circleView(startMargin)
    }

    /**
     * The label starts GONE and is shown only for SOLD_OUT, in place of the circles.
     */
    private val soldOutTextView: TextView by lazy {
        TextView(context).apply {
            setText(ResourcesR.string.Sold_Out)
            setTextColor(unknown)
            typeface = Typeface.DEFAULT_BOLD
            visibility = GONE
        }
    }

    /**
     * displayCircleIndicator must be read before setUpViews, because adding the views creates the
     * lazy circles and circleView reads the flag at that point. The typed array is recycled even
     * if reading fails.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConnectionAvailabilityView)
        try {
            displayCircleIndicator = typedArray.getBoolean(R.styleable.ConnectionAvailabilityView_displayCircleIndicator, false)
        } finally {
            typedArray.recycle()
        }
        orientation = HORIZONTAL
        setUpViews()
    }

    private fun setUpViews() {
        // Child order fixes the layout: the circles left to right, then the label.
        addView(firstBubbleView)

        addView(secondBubbleView)

        addView(thirdBubbleView)

        addView(fourthBubbleView)

        addView(soldOutTextView)
    }

    /**
     * Builds one 15 dp circle with the given start margin and the gray tint. Its visibility comes
     * from displayCircleIndicator at the time of the call.
     */
    private fun circleView(margin: Int): View {
        return View(context).apply {
            layoutParams = LayoutParams(viewSize, viewSize).apply {
                setMargins(margin, 0, 0, 0)
            }
            visibility = if (displayCircleIndicator) VISIBLE else GONE
            setBackgroundResource(ResourcesR.drawable.background_circle)
            backgroundTintList = unknown
        }
    }

    /**
     * With loading true, the availability is ignored and all four circles show gray and pulse.
     * With loading false, the pulse stops and the availability picks the tints or the label.
     */
    fun updateAvailability(availability: Availability, loading: Boolean) {
        if (loading) {
            // A pulse that is already running is left alone, so repeated loading calls neither
            // restart it nor re-tint the circles.
            if (animation != null) {
                return
            }

            hideBubbles(false)
            soldOutTextView.visibility = GONE

            updateBubbles(unknown, unknown, unknown, unknown)

            // Opacity goes from 0.4 to 1 in one second and back again, repeating until cancelled,
            // so one full pulse takes two seconds.
            animation = ValueAnimator.ofFloat(0.4f, 1f).apply {
                duration = 1000L
                interpolator = AccelerateInterpolator()

                addUpdateListener {
                    val alpha = it.animatedValue as Float
                    firstBubbleView.alpha = alpha
                    secondBubbleView.alpha = alpha
                    thirdBubbleView.alpha = alpha
                    fourthBubbleView.alpha = alpha
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        } else {
            // Cancelling leaves each circle's opacity at its last animated value, so each circle
            // is reset to fully opaque.
            animation?.cancel()
            animation = null
            firstBubbleView.alpha = 1f
            secondBubbleView.alpha = 1f
            thirdBubbleView.alpha = 1f
            fourthBubbleView.alpha = 1f

            if (availability == Availability.SOLD_OUT) {
                hideBubbles(true)

                soldOutTextView.apply {
                    visibility = VISIBLE
                }
            } else {
                soldOutTextView.apply {
                    visibility = GONE
                }

                hideBubbles(false)

                // The filled count goes down from four for ALL_AVAILABLE to one for BAD. For
                // example, MEDIUM fills the first two circles and leaves two gray. SOLD_OUT never
                // reaches this point, and any value without a branch keeps the previous tints.
                when (availability) {
                    Availability.ALL_AVAILABLE ->
                        updateBubbles(
                            filled,
                            filled,
                            filled,
                            filled
                        )

                    Availability.GOOD ->
                        updateBubbles(
                            filled,
                            filled,
                            filled,
                            unknown
                        )

                    Availability.MEDIUM ->
                        updateBubbles(
                            filled,
                            filled,
                            unknown,
                            unknown
                        )

                    Availability.BAD ->
                        updateBubbles(
                            filled,
                            unknown,
                            unknown,
                            unknown
                        )

                    Availability.UNKNOWN -> {
                        updateBubbles(
                            unknown,
                            unknown,
                            unknown,
                            unknown
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A pulse stopped at detach starts again when the view is shown again.
        animation?.start()
    }

    override fun onDetachedFromWindow() {
        // The pulse repeats without end, so it stops while the view is off the window.
        animation?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Circles show only when they are not hidden and displayCircleIndicator is on, so with the
     * flag off they stay GONE in every state.
     */
    private fun hideBubbles(hide: Boolean) {
        firstBubbleView.visibility = if (hide || !displayCircleIndicator) GONE else VISIBLE
        secondBubbleView.visibility = if (hide || !displayCircleIndicator) GONE else VISIBLE
        thirdBubbleView.visibility = if (hide || !displayCircleIndicator) GONE else VISIBLE
        fourthBubbleView.visibility = if (hide || !displayCircleIndicator) GONE else VISIBLE
    }

    /**
     * Tints are applied by position, first to fourth from left to right.
     */
    private fun updateBubbles(
        firstColor: ColorStateList,
        secondColor: ColorStateList,
        thirdColor: ColorStateList,
        fourthColor: ColorStateList,
    ) {
        firstBubbleView.backgroundTintList = firstColor
        secondBubbleView.backgroundTintList = secondColor
        thirdBubbleView.backgroundTintList = thirdColor
        fourthBubbleView.backgroundTintList = fourthColor
    }
}
