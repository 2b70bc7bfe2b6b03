/*
 * Binds one competition row: its title, a localized start-to-end date line, and an image loaded
 * with Glide. The holder registers itself as a data-binding variable so the layout can call
 * onClick. onClick reports the row's adapter position to the optional listener supplied at
 * construction.
 */
package cc.belbero.android.screens.competions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.BR
import cc.belbero.android.databinding.ViewholderCompetitionBinding
import com.meltero.ada.destinationresources.R
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

class CompetitionViewHolder(
        private val binding: ViewholderCompetitionBinding,
        private val onClickListener: ((Int) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Shared by all holders and created on first use. It uses a German day-month-year pattern,
         * so 5 March 2024 becomes "5. März 2024".
         */
        private val dateFormatter by lazy {
            SimpleDateFormat("d. MMMM yyyy", Locale.GERMAN)
        }
    }

    private var context: Context = binding.root.context

    init {
        binding.setVariable(BR.competitionViewHolder, this)
    }

    fun configure(viewModel: CompetitionViewModel.CompetitionViewHolderViewModel) {
        binding.textViewTitle.text = viewModel.text
        // Fills the two placeholders of the resource string with the formatted start and end
        // dates.
        binding.textViewSubTitle.text = context.getString(R.string.from____to___, dateFormatter.format(viewModel.startDate), dateFormatter.format(viewModel.endDate))

        Glide.with(itemView)
                .load(viewModel.imageUrl)
                .into(binding.imageView)

        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // does not briefly show old values.
        binding.executePendingBindings()
    }

    fun onClick() {
        // If the listener is null, nothing happens. The position can be RecyclerView.NO_POSITION
        // (-1) while the item is being removed.
        onClickListener?.invoke(adapterPosition)
    }

}
