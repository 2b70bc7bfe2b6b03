/*
 * Holder for a rating row: the layout gets it as holder, and thumbs up reports true, thumbs down
 * false, to ratingListener.
 */
package cc.belbero.skilineuikit.screens.skidays

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView

class RatingViewHolder(
    binding: ViewDataBinding,
    private val ratingListener: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(BR.holder, this)
    }

    fun didClickThumbsUp() {
        ratingListener.invoke(true)
    }

    fun didClickThumbsDown() {
        ratingListener.invoke(false)
    }
}
