/*
 * Binds one competition row in a RecyclerView: the title, a from–to subtitle with dates formatted
 * in German, and an image loaded by Glide. The init block stores this holder in the layout
 * binding's holder variable so the layout can call onClick. onClick reports the current adapter
 * position to the optional listener.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionBinding
import com.meltero.ada.destinationresources.R
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

class CompetitionViewHolder(
    private val binding: ViewholderCompetitionBinding,
    private val onClickListener: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private var context: Context = binding.root.context

    init {
        binding.setVariable(BR.holder, this)
    }

    fun configure(viewModel: CompetitionViewModel.CompetitionViewHolderViewModel) {
        binding.textViewTitle.text = viewModel.text
        binding.textViewSubTitle.text = context.getString(R.string.from____to___, dateFormatter.format(viewModel.startDate), dateFormatter.format(viewModel.endDate))
        Glide
            .with(itemView)
            .load(viewModel.imageUrl)
            .into(binding.imageView)
        // Applies the pending binding changes now, so the row is up to date before it is drawn.
        binding.executePendingBindings()
    }

    fun onClick() {
        onClickListener?.invoke(adapterPosition)
    }

    companion object {
        private val dateFormatter by lazy { SimpleDateFormat("d. MMMM yyyy", Locale.GERMAN) }
    }
}
