/*
 * Renders a TicketPropertyDecimalStepperViewModel as a titled stepper row with an icon and add and
 * minus buttons, redrawn on each non-null viewModel assignment. Button presses go back through the
 * model's clicked callback, with true for add and false for minus. When the model is disabled, the
 * row is drawn at half opacity and both buttons lose their listeners.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyDecimalStepperViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyDecimalStepperBinding

class TicketPropertyDecimalStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketPropertyDecimalStepperBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    var viewModel: TicketPropertyDecimalStepperViewModel? = null
        set(value) {
            value?.let { updateUi(it) }
            field = value
        }

    private fun updateUi(viewModel: TicketPropertyDecimalStepperViewModel) {
        binding.ticketPropertyStepperViewBackground.alpha = if (viewModel.enabled) 1f else 0.5f

        // A null icon keeps whatever image an earlier bind set.
        viewModel.icon?.let { binding.ticketPropertyStepperImageViewIcon.setImageResource(it) }
        // Example: label "Bags" and amount 2 give the title "Bags (2×)".
        binding.ticketPropertyStepperViewTitle.text = "${viewModel.label} (${viewModel.amount}×)"

        if (viewModel.enabled) {
            binding.ticketPropertyStepperButtonAdd.setOnClickListener { viewModel.clicked.invoke(true) }
            binding.ticketPropertyStepperButtonMinus.setOnClickListener { viewModel.clicked.invoke(false) }
        } else {
            binding.ticketPropertyStepperButtonAdd.setOnClickListener(null)
            binding.ticketPropertyStepperButtonMinus.setOnClickListener(null)
        }
    }
}
