/*
 * Binds a competition header row by setting the data-binding view model, loading the icon with
 * Glide, and applying the bindings immediately.
 */
package cc.belbero.android.screens.competions

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.BR
import cc.belbero.android.databinding.ViewholderCompetitionHeaderBinding

import com.bumptech.glide.Glide

class CompetitionHeaderViewHolder(
	private val binding: ViewholderCompetitionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

	private var context = binding.root.context

	init {
		binding.setVariable(BR.listener, this)
	}

	fun configure(viewModel: CompetitionHeaderViewHolderViewModel) {
		binding.viewModel = viewModel

		Glide.with(context)
			.load(viewModel.iconUrl)
			.into(binding.imageView)

		// Applies the bindings right away instead of on the next frame, so a recycled row is
		// measured with its new text.
		binding.executePendingBindings()
	}
}
