/*
 * An abstract base view for a curved progress bar. It reads the stroke width, colors and
 * background gradient stops from styled attributes. It also keeps a progress value clamped to
 * 0..100. Callers change progress through updateProgress, which either sets the value and
 * invalidates at once or runs a one-second integer animation whose listener writes each step into
 * currentProgress. The paints, color arrays, rect, angles and shader fields are protected state
 * for subclasses, since nothing in this class draws.
 */
package com.meltero.ada.destinationbaseui.widget.curve

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import com.meltero.ada.destinationbaseui.R

abstract class CurveProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    protected val backgroundProgressPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    protected val foregroundProgressPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Index 0 and 2 both get the end color and index 1 the start color, so the start color sits in
     * the middle between equal ends, at stops 0, 0.5 and 1 by default.
     */
    protected val backgroundProgressColors = IntArray(3)
    protected val backgroundProgressGradientStops = floatArrayOf(0f, .5f, 1f)
    protected val foregroundProgressColors = IntArray(2)

    protected val canvasRect: RectF = RectF()

    /**
     * Starting at -1 makes the init call with 0 count as a change, so 0 is stored and the view is
     * invalidated.
     */
    protected var currentProgress: Int = -1
    protected var startProgressAngle: Float = 0f
    protected var currentProgressAngle: Float = 0f

    private var progressAnimator: ValueAnimator? = null
    /**
     * A single listener instance is used so it can be removed from an old animator by reference
     * before a new animator is built.
     */
    private val animatorUpdateListener: ValueAnimator.AnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            currentProgress = animation.animatedValue as Int
            invalidate()
        }
    }

    protected var backgroundShaderLeft: Float = 0f
    protected var backgroundShaderTop: Float = 0f
    protected var backgroundShaderRight: Float = 0f
    protected var backgroundShaderBottom: Float = 0f
    protected var backgroundProgressGradient: Shader? = null
    protected var foregroundProgressGradient: Shader? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CurveProgressBar, defStyleAttr, 0)

        val defaultStrokeWidth = context.resources.getDimension(com.meltero.ada.destinationresources.R.dimen.arc_progress_default_stroke_width)
        val strokeWidth: Float = attributes.getDimension(R.styleable.CurveProgressBar_curveProgressStrokeWidth, defaultStrokeWidth)

        backgroundProgressPaint.strokeWidth = strokeWidth
        foregroundProgressPaint.strokeWidth = strokeWidth

        // by default the foreground starts black and the background starts light gray;
        // a white end color falls back to the start color for the foreground paint
        foregroundProgressColors[0] = attributes.getColor(R.styleable.CurveProgressBar_curveStartProgressColor, Color.BLACK)
        val curveEndColor = attributes.getColor(R.styleable.CurveProgressBar_curveEndProgressColor, Color.WHITE)
        foregroundProgressColors[1] = curveEndColor
        // For example, a red start with no end color set gives a white end, so the paint falls
        // back to red; any non-white end color is used as is.
        foregroundProgressPaint.color = if (curveEndColor == Color.WHITE) foregroundProgressColors[0] else curveEndColor

        backgroundProgressColors[1] = attributes.getColor(R.styleable.CurveProgressBar_curveStartBackgroundColor, Color.LTGRAY)
        backgroundProgressColors[0] = attributes.getColor(R.styleable.CurveProgressBar_curveEndBackgroundColor, Color.WHITE)
        backgroundProgressColors[2] = backgroundProgressColors[0]

        // The resource holds percentages, so [10, 40, 90] becomes 0.1, 0.4 and 0.9. Entries past
        // the third are ignored, and a shorter array keeps the remaining defaults.
        val stopsResId = attributes.getResourceId(R.styleable.CurveProgressBar_curveBackgroundGradientStops, 0)

        if (stopsResId != 0) {
            attributes.resources.getIntArray(stopsResId).forEachIndexed { index, stopPercentage ->
                if (index < 3) {
                    backgroundProgressGradientStops[index] = stopPercentage / 100f
                }
            }
        }

        attributes.recycle()

        updateInternalProgress(0, false)
    }

    private fun updateInternalProgress(nextProgress: Int, animate: Boolean = false) {
        // Set bounds on the progress
        val newProgress = when {
            // Clamping examples: -5 becomes 0, 150 becomes 100 and 42 stays 42. A value equal to
            // currentProgress changes nothing.
            nextProgress < 0 -> 0
            nextProgress <= 100 -> nextProgress
            else -> 100
        }

        // Only update the progress if the progress has changed
        if (currentProgress != newProgress) {
            // If animation in progress, then end it
            progressAnimator?.end()
            // end() above jumps the old animation to its final value while the listener is still
            // attached. Removing the listener afterwards stops that animator from writing
            // currentProgress again.
            progressAnimator?.removeUpdateListener(animatorUpdateListener)

            if (animate) {
                // The animation runs from the current, possibly just-jumped, value to the clamped
                // target.
                progressAnimator = ValueAnimator.ofInt(currentProgress, newProgress).apply {
                    duration = 1000 // 1s
                    addUpdateListener(animatorUpdateListener)
                    start()
                }
            } else {
                currentProgress = newProgress
                invalidate()
            }
        }
    }

    /**
     * Overrides must call super, because the clamping, animation and invalidation all happen in
     * updateInternalProgress.
     */
    @CallSuper
    open fun updateProgress(progress: Int, useAnimation: Boolean = false) {
        updateInternalProgress(progress, useAnimation)
    }
}
