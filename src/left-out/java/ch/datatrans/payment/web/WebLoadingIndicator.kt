/*
 * Shows web page loading as a progress bar: animations run on fractions from 0 to 1, which map
 * onto integer progress from 0 to 100. There is one animator field, and each public method cancels
 * the animator in it before its own work. startIndeterminate records a starting point.
 * advanceToStage and fadeOut then animate toward targets measured from that point, and hide resets
 * the bar at once. An optional callback is passed to AnimationEndListener with each animation.
 */
package ch.datatrans.payment.web

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import ch.datatrans.payment.AlphaFadeCallback
import ch.datatrans.payment.AnimationEndListener
import ch.datatrans.payment.CancellableAnimator
import ch.datatrans.payment.FadeOutCallback
import ch.datatrans.payment.StageCallback

class WebLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    /**
     * The progress fraction that startIndeterminate records; animateProgress measures every target
     * from this value, not from the current bar.
     */
    private var savedProgress: Float = 0F
    /**
     * Only one animator is held, so each method cancels the running one before replacing it, and
     * two animations never fight over the bar.
     */
    private var animator: CancellableAnimator? = null

    init {
        max = 100
    }

    /**
     * Converts a 0–1 fraction to the 0–100 scale set by max, truncating along the way: 0.139
     * becomes 13.
     */
    private fun setProgress(percentage: Float) {
        progress = (percentage * 100).toInt()
    }

    fun fadeOut() {
        animator?.cancel()
        // A fraction of 1.0 makes the target exactly full, whatever savedProgress holds.
        animateProgress(1.0F, 400L, AccelerateDecelerateInterpolator(), FadeOutCallback(this))
    }

    fun hide() {
        animator?.cancel()
        progress = 0
        alpha = 0f
    }

    fun startIndeterminate() {
        alpha = 1.0F
        // Reads the bar back as a fraction, so a restart continues from the shown position instead
        // of jumping.
        var savedProgress: Float = progress / 100F
        animator?.cancel()
        // A completed bar restarts from the beginning
        if (savedProgress == 1.0F) {
            savedProgress = 0F
        }

        this.savedProgress = savedProgress
        setProgress(savedProgress)
        // Covers 13% of the remaining distance: from 0.5 the target is 0.5 + 0.13 × 0.5 = 0.565.
        animateProgress(0.13F, 1000L, LinearInterpolator(), null)
    }

    fun advanceToStage() {
        animator?.cancel()
        // From a savedProgress of 0.5, the target is 0.5 + 0.2 × 0.5 = 0.6, reached more and more
        // slowly.
        animateProgress(0.2F, 1500L, DecelerateInterpolator(), StageCallback(this))
    }

    private fun animateAlpha(interpolator: AccelerateDecelerateInterpolator, callback: AlphaFadeCallback?) {
        animator = CancellableAnimator().apply {
            setFloatValues(alpha, 0F)
            addUpdateListener { animation -> onAlphaUpdate(this@WebLoadingIndicator, animation) }
            duration = 300L
            setInterpolator(interpolator)
            addListener(AnimationEndListener(this, callback))
            start()
        }
    }

    private fun animateProgress(
        percentage: Float,
        duration: Long,
        interpolator: Interpolator,
        stageCb: (() -> Unit)?
    ) {
        animator = CancellableAnimator().apply {
            // Starting from the displayed value lets a new animation take over a cancelled one
            // without a visible jump.
            val currentProgress = progress / 100f
            // Target lies the given fraction of the way from the saved progress to full
            setFloatValues(
                currentProgress,
                (1F - savedProgress) * percentage + savedProgress
            )
            addUpdateListener { animation -> onProgressUpdate(this@WebLoadingIndicator, animation) }
            this.duration = duration
            this.interpolator = interpolator
            addListener(AnimationEndListener(this, stageCb))
            start()
        }
    }

    companion object {
        private const val IDLE_STATE: Int = 0
        private fun onAlphaUpdate(indicator: WebLoadingIndicator, animation: ValueAnimator) {
            val currentValue = animation.animatedValue as Float

            indicator.alpha = currentValue
        }

        /**
         * The cast holds because animateProgress only ever sets float values.
         */
        private fun onProgressUpdate(indicator: WebLoadingIndicator, animation: ValueAnimator) {
            val currentValue = animation.animatedValue as Float

            indicator.setProgress(currentValue)
        }
    }
}
