/*
 * Wraps the footer layout and sets this holder as the binding's `holder`, so the layout can call
 * onClickRefresh, which runs the given callback.
 */
package cc.belbero.android.screens.more

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderTicketListFooterBinding

class TicketListFooterViewHolder(
    binding: ViewholderTicketListFooterBinding,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.holder = this
        binding.executePendingBindings()
    }

    fun onClickRefresh() {
        onClick()
    }
}
