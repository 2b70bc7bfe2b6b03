/*
 * Displays the refresh row. configure binds the ui model, then reads its current state once to
 * start or stop the spinning refresh icon. A click hands the holder's adapter position to the
 * callback supplied at creation.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderRefreshBinding

class RefreshViewHolder(private val binding: ViewholderRefreshBinding, private val onClick:(Int) -> Unit): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(BR.holder, this)
    }

    fun configure(viewModel: RefreshViewHolderUiModel) {
        binding.setVariable(BR.uiModel, viewModel)
        binding.executePendingBindings()

        // The state is read here, not observed, so later state changes reach the icon only on the
        // next bind; a null value leaves the icon as it was.
        viewModel.liveDataState.value?.let { updateUI(it)}
    }

    fun onClick() {
        // The position is read at click time; it is NO_POSITION (-1) if the holder has left the
        // adapter.
        onClick.invoke(absoluteAdapterPosition)
    }

    private fun updateUI(state: RefreshViewHolderUiModel.State) {

        if (state.isLoading) {
            val animation = AnimationUtils.loadAnimation(binding.root.context,
                R.anim.skiui_rotate_indefinitely)
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            binding.imageViewRefresh.startAnimation(animation)
        } else {
            binding.imageViewRefresh.clearAnimation()
        }
    }

}
