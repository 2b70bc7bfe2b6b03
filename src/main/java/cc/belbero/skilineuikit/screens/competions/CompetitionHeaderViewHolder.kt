/*
 * Binds one competition header row: it fills the layout from a header view model and loads the
 * icon from its URL into the image view.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionHeaderBinding
import com.bumptech.glide.Glide

class CompetitionHeaderViewHolder(private val binding: ViewholderCompetitionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var context: Context = binding.root.context

    init {
        // Exposes this holder to the layout as its holder variable.
        binding.setVariable(BR.holder, this)
    }

    fun configure(viewModel: CompetitionHeaderViewHolderViewModel) {
        binding.viewModel = viewModel
        Glide.with(context).load(viewModel.iconUrl).into(binding.imageView)
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous values.
        binding.executePendingBindings()
    }
}
