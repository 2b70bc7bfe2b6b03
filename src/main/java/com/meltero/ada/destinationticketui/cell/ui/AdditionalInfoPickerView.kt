/*
 * Shows an additional-info entry as a clickable row using the property picker layout, with an
 * icon, a title and an optional error state, and forwards taps to its view model.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.meltero.ada.destinationbaseui.util.addCircleRipple
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAdditionalInfoViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyPickerErrorType
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyPickerBinding

class AdditionalInfoPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * updateUi runs before the backing field is stored, and assigning null keeps whatever was last
     * shown on screen.
     */
    var viewModel: TicketAdditionalInfoViewModel? = null
        set(value) {
            if (value != null) {
                updateUi(value)
            }
            field = value
        }
    private val binding: ViewTicketPropertyPickerBinding

    init {
        binding = ViewTicketPropertyPickerBinding.inflate(LayoutInflater.from(context), this, true)
        addCircleRipple()
    }

    private fun updateUi(viewModel: TicketAdditionalInfoViewModel) {
        binding.ticketPropertyPickerImageViewIcon.setImageResource(viewModel.icon)
        binding.ticketPropertyPickerTextViewTitle.text = context.getString(viewModel.label)
        // The value line of the shared picker layout is hidden because this row shows no value.
        binding.ticketPropertyPickerTextViewValue.visibility = View.GONE
        // Each update replaces the click listener, so taps reach the most recently assigned view
        // model.
        setOnClickListener { viewModel.clicked() }
        if (viewModel.showError) {
            binding.setError(TicketPropertyPickerErrorType.INAPPROPRIATE, "")
        }
    }
}
