/*
 * A compound button that shows a title with an optional price under it, replaces both with a
 * progress indicator while loading, and slides the price out once priceVisibility reaches 0.9. The
 * priceVisibility setter drives showPrice, which cancels any running animations and moves the
 * price and title by half the price height. showPrice records the slid-out state in isTranslated,
 * and the enablePrice setter reads that flag so the title offset matches whether the price is
 * visible.
 */
package com.meltero.ada.destinationwalletui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationwalletui.databinding.ViewTicketPriceButtonBinding

class TicketPriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewTicketPriceButtonBinding.inflate(LayoutInflater.from(context), this)
    var isLoading = false
        set(value) {
            field = value
            updateLoading()
        }

    private var isTranslated = false
    var enablePrice = true
        set(value) {
            field = value
            // The price shows only when it is enabled and the view itself is enabled, so a
            // disabled button hides it even when enablePrice is true.
            val isVisible = value && isEnabled
            binding.ticketButtonPrice.isVisible = isVisible
            translateTitleButton(isVisible)
        }

    // The price is shown while the value stays below 0.9 and slides out otherwise.
    var priceVisibility = 0f
        set(value) {
            // While the price is disabled, new values are dropped, so the field keeps its last
            // accepted value and no animation runs.
            if (!enablePrice) {
                return
            }
            field = value
            showPrice(value < 0.9f)
        }

    fun updateText(title: String, price: String?) {
        binding.ticketButtonTitle.text = title
        binding.ticketButtonPrice.text = price
    }

    private fun translateTitleButton(isPriceVisible: Boolean) {
        // The title is moved only when showPrice last slid things out; otherwise its current
        // offset is left alone.
        if (!isTranslated) return
        val translationY = if (isPriceVisible) {
            translateHeight
        } else {
            0f
        }
        binding.ticketButtonTitle.translationY = translationY
    }

    private fun updateLoading() {
        binding.ticketButtonTitle.isVisible = !isLoading
        binding.ticketButtonPrice.isVisible = (!isLoading && enablePrice)
        binding.ticketButtonProgress.isVisible = isLoading
    }

    /**
     * This is cached on first read, so it reflects the price height at that moment; a 40 px tall
     * price gives 20f.
     */
    private val translateHeight by lazy {
        (binding.ticketButtonPrice.height / 2).toFloat()
    }

    private val priceProAnimator by lazy {
        binding.ticketButtonPrice.animate().setDuration(ANIM_DURATION)
    }
    private val titleProAnimator by lazy {
        binding.ticketButtonTitle.animate().setDuration(ANIM_DURATION)
    }

    private fun showPrice(show: Boolean) {
        // Cancelling first stops a half-finished slide from finishing over the new target when the
        // value crosses 0.9 back and forth.
        priceProAnimator.cancel()
        titleProAnimator.cancel()
        if (show) {
            isTranslated = false
            // Translation and alpha are queued on the same animator, so both run together for
            // ANIM_DURATION (120 ms).
            priceProAnimator.translationY(0f).start()
            priceProAnimator.alpha(1.0f).start()
            titleProAnimator.translationY(0f).start()
        } else {
            isTranslated = true
            priceProAnimator.translationY(translateHeight).start()
            priceProAnimator.alpha(0.0f).start()
            titleProAnimator.translationY(translateHeight).start()
        }
    }

    companion object {
        private const val ANIM_DURATION = 120L
    }
}
