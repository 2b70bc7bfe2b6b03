/*
 * Shows a title with a price below it, and swaps both for a progress indicator while loading. A
 * scroll-like fraction fed to priceVisibility animates the price away or back. showPrice records
 * the outcome in isTranslated, so a later enablePrice change can snap the title to the matching
 * offset through translateTitleButton. The price animations run only while enablePrice is true.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationwidgetsui.databinding.ViewTicketPriceButtonBinding

class TicketPriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        private const val ANIM_DURATION = 120L
    }

    var isLoading: Boolean = false
        set(value) {
            field = value
            updateLoading()
        }

    private var isTranslated = false

    /**
     * Values below 0.9 bring the price back, and 0.9 or above hide it; for example, 0.95 slides
     * the price down by translateHeight and fades it out. While enablePrice is false the value is
     * neither stored nor acted on.
     */
    var priceVisibility: Float = 0f
        set(value) {
            if (enablePrice) {
                field = value
                showPrice(value < 0.9f)
            }
        }

    private val binding = ViewTicketPriceButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read once on first use, so it keeps the price view's height from that moment; for example, a
     * 40 px high price gives 20 px.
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

    var enablePrice: Boolean = true
        set(value) {
            field = value
            // The price counts as visible only if the whole view is enabled too. The title offset
            // is changed only after showPrice has moved it.
            val visible = value && isEnabled
            binding.ticketButtonPrice.visibility = if (!visible) View.GONE else View.VISIBLE
            translateTitleButton(visible)
        }

    fun updateText(title: String, price: String?) {
        binding.ticketButtonTitle.text = title
        binding.ticketButtonPrice.text = price
    }

    private fun translateTitleButton(isPriceVisible: Boolean) {
        if (!isTranslated) return
        val translate = if (isPriceVisible) {
            translateHeight
        } else {
            0f
        }
        binding.ticketButtonTitle.translationY = translate
    }

    private fun updateLoading() {
        binding.ticketButtonTitle.visibility = if (!isLoading) VISIBLE else GONE
        // The price reappears after loading only when enablePrice is true.
        binding.ticketButtonPrice.visibility = if (!isLoading && enablePrice) {
            VISIBLE
        } else {
            GONE
        }
        binding.ticketButtonProgress.visibility = if (!isLoading) GONE else VISIBLE
    }

    private fun showPrice(show: Boolean) {
        // Cancelling both first stops a running animation from finishing toward the previous
        // target.
        priceProAnimator.cancel()
        titleProAnimator.cancel()
        if (show) {
            isTranslated = false
            priceProAnimator.translationY(0f).start()
            priceProAnimator.alpha(1f).start()
            titleProAnimator.translationY(0f).start()
        } else {
            isTranslated = true
            priceProAnimator.translationY(translateHeight).start()
            priceProAnimator.alpha(0f).start()
            titleProAnimator.translationY(translateHeight).start()
        }
    }
}
