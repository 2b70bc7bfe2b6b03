/*
 * Shows one event row through data binding and forwards its taps to the callback as the row's
 * adapter position.
 */
package cc.belbero.android.screens.skidays

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.BR
import cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel

class EventViewHolder(private val binding: ViewDataBinding, private val onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(BR.eventViewHolder, this)
    }

    fun configure(viewModel: EventViewHolderViewModel) {
        binding.setVariable(BR.viewModel, viewModel)
        // Binds at once, so a recycled row never shows stale values.
        binding.executePendingBindings()
    }

    fun onClick() {
        onClick.invoke(adapterPosition)
    }
}
