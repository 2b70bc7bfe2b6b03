/*
 * Draws a quantity stepper row made of an optional icon and label, the current value with a unit
 * word, and increase and decrease buttons. On each assignment, updateUi reads the current
 * configuration from the view model's data source. That configuration's isVariable, step-up and
 * step-down flags, together with the view model's enabled flag, decide which buttons are visible,
 * dimmed and clickable. A tap calls stepperClicked with true for increase and false for decrease,
 * which leaves the value change to the view model.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyValueStepperViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyValueStepperBinding

class TicketPropertyValueStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketPropertyValueStepperBinding.inflate(LayoutInflater.from(context), this, true)

    var viewModel: TicketPropertyValueStepperViewModel? = null
        set(value) {
            field = value
            value?.let {
                updateUi(value)
            }
        }

    private fun updateUi(viewModel: TicketPropertyValueStepperViewModel) {
        // The configuration is read once, so every decision below works from the same snapshot.
        val currentConfiguration = viewModel.dataSource.currentConfiguration
        // Icon and label are shown only as a pair, and if either is null both keep their layout
        // state.
        if (viewModel.icon != null && viewModel.label != null) {
            binding.ticketPropertyValueStepperImageViewIcon.visibility = VISIBLE
            binding.ticketPropertyValueStepperImageViewIcon.setImageResource(viewModel.icon)
            binding.ticketPropertyValueStepperViewLabel.visibility = VISIBLE
            binding.ticketPropertyValueStepperViewLabel.text = viewModel.label
        }

        binding.ticketPropertyValueImageViewIconDecrease.visibility = if (currentConfiguration.isVariable) VISIBLE else GONE
        binding.ticketPropertyValueImageViewIconIncrease.visibility = if (currentConfiguration.isVariable) VISIBLE else GONE

        // Decrease is dimmed at the raw string "1" whatever the step-down flag says, and also when
        // the row is disabled or step-down is off.
        binding.ticketPropertyValueImageViewIconDecrease.alpha = if (
            (currentConfiguration.currentValue == "1" || !viewModel.enabled || !currentConfiguration.isStepDownButtonEnabled)
        ) 0.5f else 1f
        binding.ticketPropertyValueImageViewIconIncrease.alpha = if (!viewModel.enabled || !currentConfiguration.isStepUpButtonEnabled) 0.5f else 1f

        // Numeric values get a unit word: viewModel.text if it is set, otherwise the Tickets
        // resource above 1 and the Ticket resource for 1 or less. For example, "3" is shown as 3
        // plus the Tickets string, "03" is normalised to 3, and a non-numeric value is shown
        // unchanged.
        binding.ticketPropertyValueTextViewValue.text = currentConfiguration.currentValue
            .let { value ->
                val numberValue = value.toIntOrNull()
                if (numberValue != null) {
                    val text =
                        viewModel.text ?: if (numberValue > 1) {
                            context.getString(R.string.Tickets)
                        } else {
                            context.getString(R.string.Ticket)
                        }
                    "$numberValue $text"
                } else {
                    value
                }
            }
        // Both listeners are cleared first so that a button turned off by a reassignment keeps no
        // callback from the previous view model.
        binding.ticketPropertyValueImageViewIconIncrease.setOnClickListener(null)
        binding.ticketPropertyValueImageViewIconDecrease.setOnClickListener(null)
        // Listeners are attached only for an enabled, variable row, and each button only when its
        // own step flag allows it.
        if (viewModel.enabled && currentConfiguration.isVariable) {
            if (currentConfiguration.isStepUpButtonEnabled) {
                binding.ticketPropertyValueImageViewIconIncrease.setOnClickListener {
                    viewModel.stepperClicked.invoke(true)
                }
            }
            if (currentConfiguration.isStepDownButtonEnabled) {
                binding.ticketPropertyValueImageViewIconDecrease.setOnClickListener {
                    viewModel.stepperClicked.invoke(false)
                }
            }
        }
    }
}
