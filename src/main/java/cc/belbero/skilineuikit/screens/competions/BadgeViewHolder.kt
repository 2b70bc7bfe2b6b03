/*
 * Shows one badge cell: configure binds a BadgeViewHolderViewModel, loads its icon with Glide and
 * greys out unearned badges, while a tap is passed back through the optional listener with the
 * cell's adapter position.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderBadgeBinding

import com.bumptech.glide.Glide

class BadgeViewHolder(private val binding: ViewholderBadgeBinding, private val onClickListener: ((position: Int) -> Unit)?)
    : RecyclerView.ViewHolder(binding.root) {

    private var context: Context
    init {
        context = binding.root.context
        // Exposes this holder to the layout as its holder variable, so the layout can reach
        // onClick.
        binding.setVariable(BR.holder, this)
    }

    fun configure(viewModel: BadgeViewHolderViewModel) {
        binding.viewModel = viewModel
        Glide.with(context).load(viewModel.iconUrl).into(binding.imageView)
        if (!viewModel.showBadge) {
            // Badges not earned yet are shown greyed out and half transparent
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            binding.imageView.colorFilter = filter
            binding.imageView.alpha = 0.5F
        } else {
            // Holders are recycled, so an earned badge must clear the filter and alpha that an
            // unearned badge may have left behind.
            binding.imageView.colorFilter = null
            binding.imageView.alpha = 1.0F
        }
        binding.executePendingBindings()
    }

    fun onClick() {
        onClickListener?.invoke(adapterPosition)
    }

}
