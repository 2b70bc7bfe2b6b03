/*
 * Shows a parking balance card by inflating its layout into itself and copying a
 * ParkingBalanceViewModel into the child views. Each time viewModel is assigned, updateUI runs and
 * sets the image, the three texts and the button's text, price, loading and enabled state. A null
 * model clears the image, leaves the button text empty and disables the button.
 */
package com.meltero.ada.destinationwalletui.widget.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.widget.TicketPriceButton
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class ParkingBalanceView constructor(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {
    /**
     * Every assignment redraws, even assigning the same or a null model. Callers must set it again
     * after changing isLoading for the button to update.
     */
    var viewModel: ParkingBalanceViewModel? = null
        set(value) {
            field = value

            updateUI()
        }

    /**
     * Each lookup runs once, on first access. That is after init has inflated the layout, so the
     * ids resolve to the inflated children.
     */
    val image: ImageView by lazy { findViewById<ImageView>(R.id.image_view) }
    val title: TextView by lazy { findViewById<TextView>(R.id.text_view_title) }
    val description: TextView by lazy { findViewById<TextView>(R.id.text_view_description) }
    val price: TextView by lazy { findViewById<TextView>(R.id.text_view_price) }
    val button: TicketPriceButton by lazy { findViewById<TicketPriceButton>(R.id.ticket_price_button) }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_parking_balance, this, true)
    }

    private fun updateUI() {
        val imageRes = this.viewModel?.imageRes
        if (imageRes != null) {
            this.image.setImageDrawable(ContextCompat.getDrawable(this.context, imageRes))
        } else {
            this.image.setImageDrawable(null)
        }

        this.title.setXmlText(this.viewModel?.title)
        this.description.setXmlText(this.viewModel?.description)
        this.price.setXmlText(this.viewModel?.price)

        val resources = this.context.resources
        // With no model, the text falls back to an empty string. buttonPrice stays null, which
        // also turns enablePrice off below.
        val buttonText = this.viewModel?.buttonTitle?.text(resources)?.toString() ?: ""
        val buttonPrice = this.viewModel?.buttonPrice?.text(resources)?.toString()
        this.button.updateText(buttonText, buttonPrice)
        this.button.enablePrice = this.viewModel?.buttonPrice != null
        // Loading needs both flags. For example, a paid balance (buttonEnabled false) with
        // isLoading true still gets isLoading false.
        this.button.isLoading = this.viewModel?.buttonEnabled == true && this.viewModel?.isLoading == true
        this.button.isEnabled = this.viewModel?.buttonEnabled == true
    }
}
