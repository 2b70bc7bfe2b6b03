/*
 * Shows the total row of an add-on list, with an info text plus a currency label and price text
 * taken from a TicketAddOnTotal view model.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketAddOnTotalPriceBinding
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class TicketAddOnTotalPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * As in the other cell views, assigning a non-null model refreshes the UI at once, and null
     * changes nothing on screen.
     */
    var viewModel: TicketAddOnCellViewModel.TicketAddOnTotal? = null
        set(value) {
            if (value != null) {
                updateUi(value)
            }

            field = value
        }

    private val binding: ViewTicketAddOnTotalPriceBinding

    init {
        binding = ViewTicketAddOnTotalPriceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateUi(viewModel: TicketAddOnCellViewModel.TicketAddOnTotal) {
        // The currency label is hidden whenever price is null. For example, price 12.50 with
        // currency EUR shows both, while a null price hides the currency and leaves the price text
        // empty.
        binding.ticketViewTextViewCurrency.isVisible = viewModel.price != null
        binding.ticketViewTextViewName.setXmlText(viewModel.info)
        binding.ticketViewTextViewCurrency.text = viewModel.currency
        binding.ticketViewTextViewPrice.text = viewModel.price
    }
}
