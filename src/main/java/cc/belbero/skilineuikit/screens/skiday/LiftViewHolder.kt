/*
 * Displays one lift row; init hands the holder to the layout, and configure binds the ui model.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR

class LiftViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(BR.holder, this)
    }

    fun configure(viewModel: LiftViewHolderUiModel) {
        binding.setVariable(BR.uiModel, viewModel)
        // Applies the binding now rather than at the next frame.
        binding.executePendingBindings()
    }

}
