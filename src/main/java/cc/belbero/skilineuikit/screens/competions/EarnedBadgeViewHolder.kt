/*
 * Shows one earned badge by binding its view model into a data-binding layout and loading its icon
 * with Glide. Taps and shares from the layout are reported to the optional listeners as the
 * holder's adapter position.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgeBinding

import com.bumptech.glide.Glide

internal class EarnedBadgeViewHolder(
        private val binding: ViewholderEarnedBadgeBinding,
        private val onClickListener: ((Int) -> Unit)?,
        private val onShareListener: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context

    init {
        // Exposes this holder to the layout so that its views can call onClick and onShare.
        binding.setVariable(BR.holder, this)
    }

    fun configure(viewModel: EarnedBadgeViewHolderViewModel) {
        binding.viewModel = viewModel

        Glide
                .with(context)
                .load(viewModel.icon)
                .into(binding.imageView)

        // Applies the new view model at once, so a recycled row never shows the previous badge's
        // texts.
        binding.executePendingBindings()
    }

    fun onClick() {
        onClickListener?.invoke(adapterPosition)
    }

    fun onShare() {
        onShareListener?.invoke(adapterPosition)
    }
}
