/*
 * Renders one ticket property row with an optional icon, a label and an optional formatted value,
 * all taken from the view model assigned to it. Assigning a non-null view model runs updateUi;
 * assigning null keeps the current appearance. updateUi first derives a ValueUIState and then lays
 * out the icon and text and wires the click callback. It finishes by applying the enabled,
 * clickable, background, alpha and error styling that the state calls for.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.util.addCircleRipple
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyPickerViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyPickerBinding

@SuppressLint("ClickableViewAccessibility")
class TicketPropertyPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Two render modes: Set carries whether the row may be used, and OnlyOneOption marks a row
     * that already shows a value and has no disclosure indicator, so it is drawn as fixed.
     */
    private sealed class ValueUIState {
        data class Set(val enabled: Boolean) : ValueUIState()
        object OnlyOneOption : ValueUIState()
    }

    private val binding = ViewTicketPropertyPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is read once, right after inflation and before updateUi can zero it, so it holds the
     * layout's own margin, which is restored whenever an icon is present.
     */
    private val titleMarginStart = (binding.ticketPropertyPickerTextViewTitle.layoutParams as MarginLayoutParams).marginStart

    var viewModel: TicketPropertyPickerViewModel? = null
        set(value) {
            field = value
            value?.let {
                updateUi(it)
            }
        }

    init {
        addCircleRipple()
    }

    private fun updateUi(viewModel: TicketPropertyPickerViewModel) {
        val valueUIState = when {
            // Both conditions are needed: a non-null value with hideDisclosureIndicator true gives
            // OnlyOneOption, while the same value with the indicator shown falls through to
            // Set(enabled).
            viewModel.formattedValue != null && viewModel.hideDisclosureIndicator -> ValueUIState.OnlyOneOption
            else -> {
                ValueUIState.Set(viewModel.enabled)
            }
        }
        if (viewModel.icon != null) {
            binding.ticketPropertyPickerImageViewIcon.setImageResource(viewModel.icon)
            binding.ticketPropertyPickerImageViewIcon.visibility = VISIBLE
            (binding.ticketPropertyPickerTextViewTitle.layoutParams as MarginLayoutParams).marginStart = titleMarginStart
        } else {
            // Without an icon, the title's start margin is removed so the label starts at the row
            // edge.
            binding.ticketPropertyPickerImageViewIcon.visibility = GONE
            (binding.ticketPropertyPickerTextViewTitle.layoutParams as MarginLayoutParams).marginStart = 0
        }

        binding.ticketPropertyPickerTextViewTitle.text = viewModel.label
        if (viewModel.formattedValue == null) {
            binding.ticketPropertyPickerTextViewValue.visibility = GONE
        } else {
            // The title is resized to 13 scaled pixels only when a value is shown under it.
            binding.ticketPropertyPickerTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.ticketPropertyPickerTextViewValue.text = viewModel.formattedValue
            binding.ticketPropertyPickerTextViewValue.visibility = VISIBLE
        }
        if (viewModel.enabled) {
            // setOnClickListener makes the view clickable, so the isEnabled and isClickable
            // assignments below must come after it to have the final say.
            setOnClickListener {
                viewModel.clicked.invoke()
            }
        }

        when (valueUIState) {
            is ValueUIState.OnlyOneOption -> {
                // In this mode the row is disabled whatever viewModel.enabled says, and it gets
                // the disabled background instead of being dimmed.
                isEnabled = false
                isClickable = false
                val disabledBackground = ContextCompat.getDrawable(context, R.drawable.background_ticket_property_disabled)
                binding.baseRowRoot.background = disabledBackground
            }

            is ValueUIState.Set -> {
                isEnabled = valueUIState.enabled
                isClickable = valueUIState.enabled
                if (!valueUIState.enabled) {
                    // Disabled rows drop to 30% opacity, and enabled rows are set back to full
                    // opacity because the setter may run again with another view model.
                    binding.baseRowRoot.alpha = 0.3f
                } else {
                    binding.baseRowRoot.alpha = 1f
                }
                // Error styling needs an error type, showError set to true and a usable row, so
                // disabled and OnlyOneOption rows never show it.
                if (viewModel.errorType != null && viewModel.showError && valueUIState.enabled) {
                    binding.setError(viewModel.errorType, viewModel.label)
                }
            }
        }

    }
}
