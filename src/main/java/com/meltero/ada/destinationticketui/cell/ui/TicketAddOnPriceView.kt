/*
 * Displays one add-on price row from an AddOnPrice view model: an icon, an info text set through
 * setXmlText, and a price string already combined with its currency.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketAddOnPriceBinding
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class TicketAddOnPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Non-null values are pushed to the views before being stored, and null leaves the current
     * content unchanged.
     */
    var viewModel: TicketAddOnCellViewModel.AddOnPrice? = null
        set(value) {
            if (value != null) {
                updateUi(value)
            }

            field = value
        }

    private val binding: ViewTicketAddOnPriceBinding

    init {
        binding = ViewTicketAddOnPriceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateUi(viewModel: TicketAddOnCellViewModel.AddOnPrice) {
        binding.ticketAddOnPriceIcon.setImageResource(viewModel.icon)
        binding.ticketAddOnPriceName.setXmlText(viewModel.info)
        // The view model supplies the finished price text, so no formatting happens here.
        binding.ticketViewTextViewPrice.text = viewModel.priceAndCurrency
    }
}
