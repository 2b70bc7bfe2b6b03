/*
 * Draws a half-circle gauge: a background arc over the top half of a square, and a foreground arc
 * sized by the inherited currentProgress, with percentage text and an optional label inside. Text
 * sizes and colors come from resource dimensions and are overridden by XML attributes. onMeasure
 * places canvasRect. Only when that rectangle or the label changes does it rebuild the gradients
 * and rerun text fitting, which sets drawLabel, drawProgress and the paint sizes that onDraw uses.
 * updateLabelText marks the change and requests layout so the next measure refits.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet

import com.meltero.ada.destinationbaseui.R
import com.meltero.ada.destinationbaseui.widget.curve.CurveProgressBar
import kotlin.math.pow
import kotlin.math.sqrt

class ArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CurveProgressBar(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Forces onMeasure to redo shaders and text fitting even when canvasRect is unchanged.
     */
    private var textWasChanged = false
    private val progressTextPaint: Paint
    private val labelTextPaint: Paint
    /**
     * SweepGradient angles start at 3 o'clock and run clockwise, so stops 0.5 to 0.99 span 180 to
     * about 356 degrees, where the top arc is drawn.
     */
    private val foregroundProgressGradientStops = floatArrayOf(0.5f, 0.99f)
    private var progressTextSize =
        context.resources.getDimension(com.meltero.ada.destinationresources.R.dimen.arc_progress_default_progress_text_size)
    private var progressTextMinSize = context.resources.getDimension(com.meltero.ada.destinationresources.R.dimen.arc_progress_default_progress_min_text_size)
    private var labelTextSize =
        context.resources.getDimension(com.meltero.ada.destinationresources.R.dimen.arc_progress_default_label_text_size)
    private var labelTextMinSize = context.resources.getDimension(com.meltero.ada.destinationresources.R.dimen.arc_progress_default_label_min_text_size)
    private var drawProgress = true
    private var drawLabel = true
    private var progressText = ""
    /**
     * Caps the measured width; it stays unbounded unless arcMaxWidth is set.
     */
    private var maxWidth = Int.MAX_VALUE
    private var labelText: String? = null

    init {
        progressTextPaint = Paint().apply {
            isAntiAlias = true
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        labelTextPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        // Attribute values override the resource defaults already set by the field initializers
        // above.
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgressBar, defStyleAttr, 0)
        progressTextSize = typedArray.getDimension(
            R.styleable.ArcProgressBar_arcProgressTextSize,
            progressTextSize
        )
        progressTextPaint.textSize = progressTextSize
        progressTextPaint.color = typedArray.getColor(
            R.styleable.ArcProgressBar_arcProgressTextColor,
            Color.BLACK
        )
        progressTextMinSize = typedArray.getDimension(
            R.styleable.ArcProgressBar_arcProgressTextMinSize,
            progressTextMinSize
        )
        labelTextSize = typedArray.getDimension(
            R.styleable.ArcProgressBar_arcLabelTextSize,
            labelTextSize
        )
        labelTextPaint.textSize = labelTextSize
        labelTextPaint.color = typedArray.getColor(
            R.styleable.ArcProgressBar_arcLabelTextColor,
            Color.BLACK
        )
        labelTextMinSize = typedArray.getDimension(
            R.styleable.ArcProgressBar_arcLabelTextMinSize,
            labelTextMinSize
        )
        labelText = typedArray.getString(R.styleable.ArcProgressBar_arcLabelText)
        maxWidth = typedArray.getDimension(R.styleable.ArcProgressBar_arcMaxWidth, maxWidth.toFloat()).toInt()
        typedArray.recycle()
        updateProgress(0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size of the width spec is used, not its mode; the height is derived from the
        // width, and heightMeasureSpec is ignored.
        var desiredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Limit width
        if (desiredWidth > maxWidth) {
            desiredWidth = maxWidth
        }
        val half = desiredWidth / 2
        val halfFloat = half + backgroundProgressPaint.strokeWidth / 2f
        // Example with width 400, stroke 20 and no padding: half is 200 and halfFloat is 210,
        // which is also the measured height, while height is 200. Since 200 is not above 210, the
        // else branch sets the rect to (10, 10, 390, 390), a square centered at (200, 200).
        val height = (desiredWidth - paddingStart - paddingEnd) / 2

        //Set chart size
        val halfFloatFinal = halfFloat - paddingTop - paddingBottom
        val heightFiltred = height.toFloat()
        // This branch applies when vertical padding leaves less room than the width allows, so the
        // square is sized from the vertical space.
        if (heightFiltred > halfFloatFinal) {
            canvasRect.set(
                half - halfFloatFinal + backgroundProgressPaint.strokeWidth / 2f,
                halfFloat - paddingBottom - halfFloatFinal,
                half + halfFloatFinal - backgroundProgressPaint.strokeWidth / 2f,
                halfFloat - paddingBottom + halfFloatFinal - backgroundProgressPaint.strokeWidth
            )
        } else {
            canvasRect.set(
                paddingStart + backgroundProgressPaint.strokeWidth / 2f,
                halfFloat - paddingBottom - heightFiltred,
                paddingStart + height * 2 - backgroundProgressPaint.strokeWidth / 2f,
                halfFloat - paddingBottom + heightFiltred - backgroundProgressPaint.strokeWidth
            )
        }

        // Check if something changed for shaders
        if (backgroundShaderLeft != canvasRect.left || backgroundShaderTop != canvasRect.top ||
            backgroundShaderRight != canvasRect.right || backgroundShaderBottom != canvasRect.bottom || textWasChanged
        ) {
            // Caching the edges lets repeat measures at the same size skip gradient and text work.
            backgroundShaderLeft = canvasRect.left
            backgroundShaderTop = canvasRect.top
            backgroundShaderRight = canvasRect.right
            backgroundShaderBottom = canvasRect.bottom
            textWasChanged = false

            //Calculate sweep gradient progress between background and progress parts.
            if (backgroundProgressColors[0] != -1) {
                // Radial gradient when the first background color is not -1; otherwise a solid
                // second color.
                backgroundProgressGradient = RadialGradient(
                    canvasRect.centerX(),
                    canvasRect.centerY(),
                    canvasRect.width() / 2f + backgroundProgressPaint.strokeWidth / 2f,
                    backgroundProgressColors,
                    backgroundProgressGradientStops,
                    Shader.TileMode.CLAMP
                )
            } else {
                backgroundProgressPaint.color = backgroundProgressColors[1]
            }
            // Sweep gradient when the second foreground color is not -1, centered half a stroke
            // lower; otherwise a solid first color.
            if (foregroundProgressColors[1] != -1) {
                foregroundProgressGradient = SweepGradient(
                    canvasRect.centerX(),
                    canvasRect.centerY() + backgroundProgressPaint.strokeWidth / 2f,
                    foregroundProgressColors,
                    foregroundProgressGradientStops
                )
            } else {
                foregroundProgressPaint.color = foregroundProgressColors[0]
            }
            // Label fitting runs first because progress placement depends on drawLabel and the
            // label paint's final size.
            setupLabelTextProperties()
            setupProgressTextProperties()
        }
        setMeasuredDimension(desiredWidth, halfFloat.toInt())
    }

    private fun setupLabelTextProperties() {
        // Stays false for a null label, or when no size down to labelTextMinSize fits.
        drawLabel = false
        if (labelText == null) {
            return
        }
        var labelTextSize = labelTextSize
        while (labelTextSize >= labelTextMinSize) {
            labelTextPaint.textSize = labelTextSize
            // Shrinks in 0.5 px steps until the label is narrower than the rect minus the stroke
            // and half the size; the paint keeps the last size tried.
            if (labelTextPaint.measureText(labelText) < canvasRect.width() - backgroundProgressPaint.strokeWidth - labelTextSize / 2) {
                drawLabel = true
                break
            }
            labelTextSize -= 0.5f
        }
    }

    private fun setupProgressTextProperties() {
        drawProgress = false
        var progressTextSize = progressTextSize
        val centerX = canvasRect.centerX()
        // With a label, the progress text moves up by 1.5 label sizes and the radius shrinks by
        // the same amount, matching where onDraw places it.
        var centerY = canvasRect.centerY() - labelTextPaint.textSize * 1.5f
        var radius = canvasRect.width() / 2f - labelTextPaint.textSize * 1.5f
        if (!drawLabel) {
            centerY = canvasRect.centerY()
            radius = canvasRect.width() / 2f
        }
        radius -= backgroundProgressPaint.strokeWidth / 2f
        while (progressTextSize >= progressTextMinSize) {
            progressTextPaint.textSize = progressTextSize
            // Fitting tests "100%" rather than the current text, so the size does not change with
            // progress.
            val label = "100%"
            val textRight = centerX - progressTextPaint.measureText(label)
            val textBaseline = centerY - progressTextSize

            // Check if position fills criteria
            val textDistanceToRightCenter =
                sqrt((centerX - textRight).toDouble().pow(2.0).toFloat() + (centerY - textBaseline).toDouble().pow(2.0).toFloat())
            // The text box corner, measured from the center, must lie inside the radius; width 60
            // and size 40 give about 72.1.
            if (textDistanceToRightCenter > radius) {
                progressTextSize -= 0.5f
                continue
            }
            drawProgress = true
            break
        }

        // We have to use smaller text size
        if (drawLabel && !drawProgress) {
            // The progress text wins: the label is dropped and fitting retries once with the full
            // radius, and drawLabel being false stops further recursion.
            drawLabel = false
            setupProgressTextProperties()
        }
    }

    override fun onDraw(canvas: Canvas) {

        //Set gradients
        backgroundProgressPaint.shader = backgroundProgressGradient
        // The background arc sweeps 180 to 360 degrees, and the foreground arc covers
        // currentProgress percent of that, e.g. 50 gives 90 degrees.
        foregroundProgressPaint.shader = foregroundProgressGradient

        //Draw background progress
        canvas.drawArc(canvasRect, 180f, 180f, false, backgroundProgressPaint)

        //Draw foreground progress
        canvas.drawArc(canvasRect, 180f, currentProgress * 180f / 100, false, foregroundProgressPaint)

        //Draw label text
        val label = labelText
        // The rect center is the flat bottom of the half circle, and the label sits just above it.
        if (label != null && drawLabel) {
            canvas.drawText(
                label,
                canvasRect.centerX(),
                canvasRect.centerY() + backgroundProgressPaint.strokeWidth / 2f - labelTextPaint.textSize / 2,
                labelTextPaint
            )
        }

        //Draw progress text
        if (drawProgress) {
            // Uses the same offset as setupProgressTextProperties so the text lands where it was
            // fitted.
            val centerY: Float = when {
                drawLabel -> canvasRect.centerY() - labelTextPaint.textSize * 1.5f
                else -> canvasRect.centerY()
            }
            canvas.drawText(progressText, canvasRect.centerX(), centerY, progressTextPaint)
        }
    }

    override fun updateProgress(progress: Int, useAnimation: Boolean) {
        super.updateProgress(progress, useAnimation)
        // Only the non-animated path refreshes progressText and redraws here.
        if (!useAnimation) {
            progressText = "$currentProgress%"
            invalidate()
        }
    }

    fun updateLabelText(text: String?) {
        // A change needs requestLayout because text fitting only runs in onMeasure.
        if (labelText != text) {
            labelText = text
            textWasChanged = true
            requestLayout()
            invalidate()
        }
    }
}
