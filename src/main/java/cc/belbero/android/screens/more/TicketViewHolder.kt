/*
 * Holds one ticket row. Tap and long press both call the listener with the row's current adapter
 * position, and long press passes true. `configure` applies the row's model and then its
 * background drawable.
 */
package cc.belbero.android.screens.more

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderTicketBinding

class TicketViewHolder(
    private val binding: ViewholderTicketBinding,
    private val onClickListener: (Int, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.holder = this
        binding.constraintLayout.setOnLongClickListener {
            // The position is read when the click happens, not at bind time. Returning true
            // consumes the long press, so the plain click listener does not fire as well.
            onClickListener(adapterPosition, true)
            true
        }

        binding.constraintLayout.setOnClickListener {
            onClickListener(adapterPosition, false)
        }
    }

    fun configure(viewModel: TicketViewHolderUiModel) {
        binding.viewModel = viewModel
        // Applies the binding at once, so a recycled row shows its new data before the next draw.
        binding.executePendingBindings()

        // Reset the background explicitly on every bind.
        val background = ContextCompat.getDrawable(binding.root.context, viewModel.background)
        binding.constraintLayout.background = background
    }
}
