/*
 * Binds a TicketAddOnCellViewModel.AddOn onto an inflated add-on row. Each non-null viewModel
 * assignment runs updateUi, which sets the icon and texts and picks which of the action button,
 * edit and delete controls show. It also tints the action button by enabled and required state and
 * wires or clears the click listeners. Views are only written, never reset, so a field a model
 * leaves null keeps what an earlier model set.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketAddOnBinding
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class TicketAddOnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketAddOnBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter renders before it stores the value, so during updateUi the property still holds
     * the previous model; assigning null leaves the screen unchanged.
     */
    var viewModel: TicketAddOnCellViewModel.AddOn? = null
        set(value) {
            value?.let { updateUi(it) }
            field = value
        }

    private fun updateUi(viewModel: TicketAddOnCellViewModel.AddOn) {
        // A null icon leaves the image from an earlier bind in place.
        viewModel.icon?.let { binding.ticketAddOnPriceIcon.setImageResource(it) }
        binding.ticketAddOnName.setXmlText(viewModel.text)

        viewModel.descriptionText.let {
            binding.ticketAddOnPrice.isVisible = it != null
            it?.let { binding.ticketAddOnPrice.setXmlText(it) }
        }

        binding.ticketAddOnActionButton.setXmlText(viewModel.actionText)
        // actionText switches between two modes: with text, only the action button shows; without
        // it, edit shows, and delete shows too unless hideDelete is true.
        binding.ticketAddOnEdit.isVisible = viewModel.actionText == null
        binding.ticketAddOnDelete.isVisible = (viewModel.hideDelete.not() && viewModel.actionText == null)
        binding.ticketAddOnActionButton.isVisible = viewModel.actionText != null

        // Example: enabled and required gives an accentFill background with primaryDarkFill text;
        // disabled sets only the inactive tint and keeps the text color from the last enabled
        // bind.
        if (viewModel.isEnabled) {
            if (viewModel.isRequired) {
                binding.ticketAddOnActionButton.backgroundTintList = ColorStateList.valueOf(getColor(context, R.color.accentFill))
                binding.ticketAddOnActionButton.setTextColor(ColorStateList.valueOf(getColor(context, R.color.primaryDarkFill)))
            } else {
                binding.ticketAddOnActionButton.backgroundTintList = ColorStateList.valueOf(getColor(context, R.color.primaryFill))
                binding.ticketAddOnActionButton.setTextColor(ColorStateList.valueOf(getColor(context, R.color.primaryTint)))
            }
        } else {
            binding.ticketAddOnActionButton.backgroundTintList = ColorStateList.valueOf(getColor(context, R.color.inactive))
        }

        binding.ticketAddOnActionButton.isEnabled = viewModel.isEnabled
        binding.ticketAddOnActionButton.isClickable = viewModel.isEnabled

        // The lambdas capture the model passed in here; the row, the action button and edit all
        // call onClick.
        if (viewModel.isEnabled) {
            setOnClickListener { viewModel.onClick() }
            binding.ticketAddOnActionButton.setOnClickListener { viewModel.onClick() }
            binding.ticketAddOnEdit.setOnClickListener { viewModel.onClick() }
            binding.ticketAddOnDelete.setOnClickListener { viewModel.onDelete() }
        } else {
            setOnClickListener(null)
            binding.ticketAddOnActionButton.setOnClickListener(null)
            binding.ticketAddOnEdit.setOnClickListener(null)
            binding.ticketAddOnDelete.setOnClickListener(null)
        }
    }
}
