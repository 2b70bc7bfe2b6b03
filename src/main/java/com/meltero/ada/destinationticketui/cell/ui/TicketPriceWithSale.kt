/*
 * Renders a TicketAddOnCellViewModel.PriceWithSale as a name, a current price and a struck-through
 * original price. Each price is prefixed by the currency and a space, so currency "€" and price
 * "9" give "€ 9". Rendering runs on each non-null viewModel assignment.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketPriceWithSaleBinding
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class TicketPriceWithSale @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketPriceWithSaleBinding.inflate(LayoutInflater.from(context), this, true)

    var viewModel: TicketAddOnCellViewModel.PriceWithSale? = null
        set(value) {
            value?.let { updateUi(it) }
            field = value
        }

    @SuppressLint("SetTextI18n")
    private fun updateUi(viewModel: TicketAddOnCellViewModel.PriceWithSale) {
        // A null price hides only the current price; the original price stays visible.
        binding.tvPrice.isVisible = viewModel.price != null

        binding.tvName.setXmlText(viewModel.info)
        binding.tvPrice.text = "${viewModel.currency} ${viewModel.price}"
        binding.tvOriginalPrice.text = "${viewModel.currency} ${viewModel.originalPrice}"
        // OR-ing keeps the TextView's other paint flags, and repeated binds leave the
        // strike-through set just once.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
