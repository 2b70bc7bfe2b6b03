/*
 * Draws three concentric rings, one per slope difficulty, each as a faint full circle with an
 * opaque arc over it that grows clockwise from the top by that slope's available fraction.
 * setSlopeIndicatorValues clamps the model's blue, red and black fractions to 0..1, then either
 * applies them at once or animates from the values currently shown. Both paths end in
 * updateValues, which stores the fractions and invalidates. onMeasure fills circleRadii and
 * arcMargin, which onDraw reads, so the view must be measured square before it draws meaningful
 * rings.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.availableBlackSlopesPercentage
import com.meltero.ada.destinationwidgetsui.screens.journey.availableBlueSlopesPercentage
import com.meltero.ada.destinationwidgetsui.screens.journey.availableRedSlopesPercentage
import com.meltero.ada.destinationwidgetsui.util.lazyColor

class RegionSlopStatusIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These keys must match between the PropertyValuesHolders created in animateValues and the
         * getAnimatedValue lookups in its update listener, or the cast to Float fails.
         */
        private const val ANIMATION_PROPERTY_EASY = "easy"
        private const val ANIMATION_PROPERTY_INTERMEDIATE = "intermediate"
        private const val ANIMATION_PROPERTY_DIFFICULT = "difficult"
    }

    private val colorEasySlope by context.lazyColor(com.meltero.ada.destinationresources.R.color.slopesEasy)
    private val colorIntermediateSlope by context.lazyColor(com.meltero.ada.destinationresources.R.color.slopesIntermediate)
    private val colorDifficultSlope by context.lazyColor(com.meltero.ada.destinationresources.R.color.slopesDifficult)

    private val backgroundAlpha: Int = 51 // 20%
    /**
     * Fractions in 0..1 that set each arc's sweep; they hold the value currently drawn, including
     * mid-animation values.
     */
    private var easySlopePercentage = 0F
    private var intermediateSlopePercentage = 0F
    private var difficultSlopePercentage = 0F

    /**
     * Index 0 is the innermost ring (difficult), 1 the middle (intermediate) and 2 the outer ring
     * (easy); all stay 0 until the first measure.
     */
    private val circleRadii: FloatArray = floatArrayOf(0F, 0F, 0F)
    /**
     * Inset from the view's edges of each arc's bounding square, matched by index to circleRadii
     * so each highlight arc lies exactly on its background circle.
     */
    private val arcMargin: FloatArray = floatArrayOf(0F, 0F, 0F)

    private var valueAnimator: ValueAnimator? = null

    /**
     * Makes the first non-null update apply without animation; a null update returns before
     * clearing it, so the next update also skips the animation.
     */
    private var isInitialValue = true

    /**
     * Lazy creation defers reading circleWidth until the first draw, because circleWidth is
     * assigned in the init block below these declarations and would still be 0 here.
     */
    private val easySlopeBackground by lazy { backGroundPaint(colorEasySlope) }
    private val intermediateSlopeBackground by lazy { backGroundPaint(colorIntermediateSlope) }
    private val difficultSlopeBackground by lazy { backGroundPaint(colorDifficultSlope) }

    private val easySlopeHighlight by lazy { highlightPaint(colorEasySlope) }
    private val intermediateSlopeHighlight by lazy { highlightPaint(colorIntermediateSlope) }
    private val difficultSlopeHighlight by lazy { highlightPaint(colorDifficultSlope) }

    private val circleWidth: Float
    private val innerCircleRadius: Float

    init {
        // Without attributes the stroke defaults to 8dp and the inner radius to 0, which centers
        // the innermost ring on the view's midpoint.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegionSlopStatusIndicator)
        try {
            circleWidth = typedArray.getDimensionPixelSize(
                R.styleable.RegionSlopStatusIndicator_circleWidth,
                getDpInPx(8)
            ).toFloat()
            innerCircleRadius =
                typedArray.getDimensionPixelSize(R.styleable.RegionSlopStatusIndicator_innerCircleRadius, 0).toFloat()
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Radii are recomputed on every measure pass, so a size change moves all rings together.
        calculateRadii()
        invalidate()
    }

    private fun calculateRadii() {
        // Any non-square measure pass throws, including one caused by loose parent constraints.
        if (measuredWidth != measuredHeight) {
            throw IllegalArgumentException("RegionSlopStatusIndicator width and height must be the same! $measuredWidth != $measuredHeight")
        }

        // Example with a 100px view, an 8px stroke and a 10px inner radius: maxRadius 50, half
        // stroke 4, large 46, middle (46 - 10) / 2 + 10 = 28. An odd width such as 101 rounds down
        // to 50 here.
        val maxRadius: Float = (measuredWidth / 2).toFloat()
        val halfCircleWidth = circleWidth / 2F
        val largeCircleRadius: Float = maxRadius - halfCircleWidth
        val smallCircleRadius: Float = innerCircleRadius
        val middleCircleRadius: Float = (largeCircleRadius - smallCircleRadius) / 2F + smallCircleRadius

        circleRadii[0] = smallCircleRadius
        circleRadii[1] = middleCircleRadius
        circleRadii[2] = largeCircleRadius

        // A margin is maxRadius minus the ring's radius; with the numbers above the margins are
        // 40, 22 and 4, so the innermost arc's square spans 40..60, a radius of 10.
        arcMargin[0] = largeCircleRadius - smallCircleRadius + halfCircleWidth
        arcMargin[1] = largeCircleRadius - middleCircleRadius + halfCircleWidth
        arcMargin[2] = halfCircleWidth
    }

    private fun backGroundPaint(baseColor: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = baseColor
            // Alpha is set after color, so it replaces the color's own alpha rather than combining
            // with it.
            alpha = backgroundAlpha
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
        }
    }

    private fun highlightPaint(baseColor: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = baseColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
        }
    }

    fun setSlopeIndicatorValues(regionCardViewModel: ContentCardUiModel.RegionCardUiModel?, animated: Boolean) {
        // Stops a running animation so its update listener cannot overwrite the values set below.
        valueAnimator?.cancel()
        if (regionCardViewModel != null) {
            // Blue maps to easy, red to intermediate and black to difficult.
            val newEasySlopePercentage = regionCardViewModel.availableBlueSlopesPercentage.coerceIn(0F, 1F)
            val newIntermediateSlopePercentage =
                regionCardViewModel.availableRedSlopesPercentage.coerceIn(0F, 1F)
            val newDifficultSlopePercentage =
                regionCardViewModel.availableBlackSlopesPercentage.coerceIn(0F, 1F)
            if (!animated || isInitialValue) {
                updateValues(
                    newEasySlopePercentage = newEasySlopePercentage,
                    newIntermediateSlopePercentage = newIntermediateSlopePercentage,
                    newDifficultSlopePercentage = newDifficultSlopePercentage
                )
            } else {
                animateValues(
                    newEasySlopePercentage = newEasySlopePercentage,
                    newIntermediateSlopePercentage = newIntermediateSlopePercentage,
                    newDifficultSlopePercentage = newDifficultSlopePercentage
                )
            }
        } else {
            // A null model clears all three arcs immediately, with no animation.
            updateValues(newEasySlopePercentage = 0F, newIntermediateSlopePercentage = 0F, newDifficultSlopePercentage = 0F)
            return
        }
        isInitialValue = false

    }

    private fun animateValues(newEasySlopePercentage: Float, newIntermediateSlopePercentage: Float, newDifficultSlopePercentage: Float) {
        valueAnimator?.cancel()
        valueAnimator = null
        // The animation starts from the fractions currently shown, so interrupting one animation
        // continues smoothly from its midpoint.
        valueAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat(ANIMATION_PROPERTY_EASY, easySlopePercentage, newEasySlopePercentage),
            PropertyValuesHolder.ofFloat(ANIMATION_PROPERTY_INTERMEDIATE, intermediateSlopePercentage, newIntermediateSlopePercentage),
            PropertyValuesHolder.ofFloat(ANIMATION_PROPERTY_DIFFICULT, difficultSlopePercentage, newDifficultSlopePercentage)
        ).apply {
            duration = 300
            // Each frame pushes the interpolated fractions through updateValues, which redraws.
            addUpdateListener { valueAnimator ->
                updateValues(
                    newEasySlopePercentage = valueAnimator.getAnimatedValue(ANIMATION_PROPERTY_EASY) as Float,
                    newIntermediateSlopePercentage = valueAnimator.getAnimatedValue(ANIMATION_PROPERTY_INTERMEDIATE) as Float,
                    newDifficultSlopePercentage = valueAnimator.getAnimatedValue(ANIMATION_PROPERTY_DIFFICULT) as Float
                )
            }
            start()
        }
    }

    private fun updateValues(newEasySlopePercentage: Float, newIntermediateSlopePercentage: Float, newDifficultSlopePercentage: Float) {
        easySlopePercentage = newEasySlopePercentage
        intermediateSlopePercentage = newIntermediateSlopePercentage
        difficultSlopePercentage = newDifficultSlopePercentage
        invalidate()
    }

    private fun getCenterCoordinates(): Pair<Float, Float> {
        return Pair(width / 2F, height / 2F)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        getCenterCoordinates().let {
            // Backgrounds are drawn before the highlights so the opaque arcs sit on top of the
            // faint circles.
            canvas.drawCircle(it.first, it.second, circleRadii[0], difficultSlopeBackground)
            canvas.drawCircle(it.first, it.second, circleRadii[1], intermediateSlopeBackground)
            canvas.drawCircle(it.first, it.second, circleRadii[2], easySlopeBackground)

            drawHighlight(canvas, arcMargin[0], difficultSlopePercentage, difficultSlopeHighlight)
            drawHighlight(canvas, arcMargin[1], intermediateSlopePercentage, intermediateSlopeHighlight)
            drawHighlight(canvas, arcMargin[2], easySlopePercentage, easySlopeHighlight)
        }
    }

    private fun drawHighlight(canvas: Canvas, margin: Float, percentage: Float, paint: Paint) {
        // Zero, negative and NaN fractions draw no arc.
        if (percentage > 0F && !percentage.isNaN()) {
            val outerLeft = 0F + margin
            val outerTop = 0F + margin
            // The bounding square runs from margin to the measured size minus margin on each axis.
            val innerLeft = measuredWidth - margin
            val innerRight = measuredHeight - margin
            val arcRectF = RectF(outerLeft, outerTop, innerLeft, innerRight)

            // On Android's canvas 0° points right and angles grow clockwise, so 270° is the top of
            // the ring; a fraction of 0.25 sweeps 90° and ends on the right side.
            val startAngle = 270F
            val sweep = 360 * percentage
            canvas.drawArc(arcRectF, startAngle, sweep, false, paint)
        }
    }
}
