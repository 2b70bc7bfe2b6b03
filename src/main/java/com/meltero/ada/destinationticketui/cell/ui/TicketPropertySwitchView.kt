/*
 * Shows a label, an optional icon and a switch that mirrors the view model's checked flag, and it
 * rebuilds that state whenever a non-null view model is assigned. The switch never toggles on
 * touch. Taps land on the whole row, which forwards them to the view model's clicked lambda, so
 * the checked value changes only through a new view model.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertySwitchViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertySwitchBinding

class TicketPropertySwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketPropertySwitchBinding.inflate(LayoutInflater.from(context), this, true)

    var viewModel: TicketPropertySwitchViewModel? = null
        set(value) {
            field = value
            value?.let {
                updateUi(value)
            }
        }

    private fun updateUi(viewModel: TicketPropertySwitchViewModel) {
        // A non-clickable switch lets touches reach this container's listener instead of flipping
        // the switch itself.
        binding.ticketPropertySwitchSwitch.isClickable = false
        binding.ticketPropertySwitchSwitch.isChecked = viewModel.checked
        if (viewModel.enabled) {
            // The enabled state picks both the row background and the switch opacity: full for
            // enabled, half for disabled.
            binding.baseRowRoot.setBackgroundResource(R.drawable.background_ticket_property)
            binding.ticketPropertySwitchSwitch.alpha = 1.0f
        } else {
            binding.baseRowRoot.setBackgroundResource(R.drawable.background_ticket_property_disabled)
            binding.ticketPropertySwitchSwitch.alpha = 0.5f
        }
        if (viewModel.icon != null) {
            binding.ticketPropertySwitchImageViewIcon.setImageResource(viewModel.icon)
        }
        binding.ticketPropertySwitchTextViewTitle.text = viewModel.label
        if (viewModel.enabled) {
            setOnClickListener {
                viewModel.clicked.invoke()
            }
        } else {
            // Clearing the listener does not undo the clickable flag that an earlier listener set,
            // so isClickable is reset as well.
            setOnClickListener(null)
            isClickable = false
        }
    }
}
