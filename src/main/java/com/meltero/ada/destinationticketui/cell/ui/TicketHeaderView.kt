/*
 * Shows or hides a header icon from a TicketHeaderIconViewModel and adjusts the root's vertical
 * padding to match. The layout's own top and bottom padding is read once at construction. That
 * lets a later bind with an icon restore the padding after a bind without one has overwritten it.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketHeaderIconViewModel
import com.meltero.ada.destinationticketui.databinding.ViewTicketHeaderIconBinding

class TicketHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTicketHeaderIconBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    /**
     * Read right after inflation, before any updateUi call changes the root padding.
     */
    private val initialPaddingTop = binding.root.paddingTop
    private val initialPaddingBottom = binding.root.paddingBottom

    var viewModel: TicketHeaderIconViewModel? = null
        set(value) {
            value?.let { updateUi(it) }
            field = value
        }

    private fun updateUi(viewModel: TicketHeaderIconViewModel) {
        viewModel.icon.also {
            if (it == null) {
                // With no icon, the bottom padding also becomes 0, while left and right padding
                // are kept.
                binding.ticketHeaderIcon.isGone = true

                // add top padding when icon is absent
                binding.root.setPadding(binding.root.paddingLeft, 12.dpInPx, binding.root.paddingRight, 0)
            } else {
                binding.ticketHeaderIcon.isVisible = true
                // Restoring the saved values undoes the 12dp top and zero bottom padding from an
                // earlier icon-less bind when the view is reused.
                binding.root.setPadding(binding.root.paddingLeft, initialPaddingTop, binding.root.paddingRight, initialPaddingBottom)
                binding.ticketHeaderIcon.setImageResource(it)
            }
        }
    }
}
