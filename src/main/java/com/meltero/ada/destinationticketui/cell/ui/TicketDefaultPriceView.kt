/*
 * Shows a TicketAddOnCellViewModel.Default as a name, currency and price row, redrawn on each
 * non-null viewModel assignment; assigning null leaves the row as it is.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketDefaultPriceBinding
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class TicketDefaultPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketDefaultPriceBinding.inflate(LayoutInflater.from(context), this, true)

    var viewModel: TicketAddOnCellViewModel.Default? = null
        set(value) {
            value?.let { updateUi(it) }
            field = value
        }

    private fun updateUi(viewModel: TicketAddOnCellViewModel.Default) {
        // A null price hides only the currency label; the price view stays visible and is set to
        // the null text.
        binding.ticketViewTextViewCurrency.isVisible = viewModel.price != null

        binding.ticketViewTextViewName.setXmlText(viewModel.info)
        binding.ticketViewTextViewCurrency.text = viewModel.currency
        binding.ticketViewTextViewPrice.text = viewModel.price
    }
}
