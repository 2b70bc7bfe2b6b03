/*
 * Binds one event row: the layout gets the holder so it can call onClick, and configure sets each
 * row's model.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR

class SkiingDayEventViewHolder(
    private val binding: ViewDataBinding,
    private val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init { binding.setVariable(BR.holder, this) }

    fun onClick() {
        onClick.invoke(absoluteAdapterPosition)
    }

    fun configure(viewModel: SkiingDayEventViewHolderUiModel) {
        binding.setVariable(BR.uiModel, viewModel)
        // Applies the model immediately, so a recycled row never shows its old values.
        binding.executePendingBindings()
    }
}
