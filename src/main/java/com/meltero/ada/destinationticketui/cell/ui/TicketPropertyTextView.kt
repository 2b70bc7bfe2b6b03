/*
 * Displays a read-only ticket property row made of a label, an optional value and an optional
 * icon, filled from the view model assigned to it. Assigning a non-null view model runs updateUi,
 * while null leaves the current content in place. No click listener is set, and the init block
 * only attaches a ripple through addCircleRipple.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationbaseui.util.addCircleRipple
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyTextViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyTextBinding

@SuppressLint("ClickableViewAccessibility")
class TicketPropertyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketPropertyTextBinding.inflate(LayoutInflater.from(context), this, true)

    var viewModel: TicketPropertyTextViewModel? = null
        set(value) {
            field = value
            value?.let {
                updateUi(value)
            }
        }

    /**
     * This runs once at construction, before any view model is assigned.
     */
    init {
        addCircleRipple()
    }

    private fun updateUi(viewModel: TicketPropertyTextViewModel) {
        // The icon image is only set when the view model supplies one.
        if (viewModel.icon != null) {
            binding.ticketPropertyTextImageViewIcon.setImageResource(viewModel.icon)
        } else {
            // When the icon is hidden, all four label margins are set to 0 so the label starts at
            // the row edge instead of leaving the icon's gap.
            binding.ticketPropertyTextImageViewIcon.visibility = GONE
            (binding.ticketPropertyTextTextViewLabel.layoutParams as MarginLayoutParams).setMargins(0, 0, 0, 0)
        }
        binding.ticketPropertyTextTextViewLabel.text = viewModel.label
        // A null value hides the value text and leaves only the label; a value shows it again.
        if (viewModel.value != null) {
            binding.ticketPropertyTextTextViewValue.text = viewModel.value
            binding.ticketPropertyTextTextViewValue.visibility = VISIBLE
        } else {
            binding.ticketPropertyTextTextViewValue.visibility = GONE
        }
    }
}
