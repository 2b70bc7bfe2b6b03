/*
 * Binds one earned-badge row. configure hands the row's view model to the layout binding, loads
 * its icon into the image view with Glide, and then flushes the bindings. onClick and onShare pass
 * the holder's current adapter position to optional callbacks, so a null callback means the tap is
 * ignored.
 */
package cc.belbero.android.screens.competions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderEarnedBadgeBinding
import com.bumptech.glide.Glide

class EarnedBadgeViewHolder(
    private val binding: ViewholderEarnedBadgeBinding,
    private val onClickListener: ((Int) -> Unit)?,
    private val onShareListener: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private var context: Context = binding.root.context

    init {
        // Bind this holder to the layout (binding variable id 24)
        binding.setVariable(24, this)
    }

    fun onClick() {
        onClickListener?.invoke(adapterPosition)
    }

    fun onShare() {
        onShareListener?.invoke(adapterPosition)
    }

    fun configure(viewModel: EarnedBadgeViewHolderViewModel) {
        binding.viewModel = viewModel

        Glide.with(context)
            .load(viewModel.icon)
            .into(binding.imageView)

        // Applies the new view model right away, so a recycled row doesn't show the previous
        // badge's text until the next frame.
        binding.executePendingBindings()
    }

}
