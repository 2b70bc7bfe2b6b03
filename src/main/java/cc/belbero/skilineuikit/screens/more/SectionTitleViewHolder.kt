/*
 * Sets the header text of a RecyclerView row for two kinds of list: competition list sections
 * keyed by participation state, and competition detail section titles. The holder passes itself to
 * the layout as the `holder` variable when it is built. Each `configure` variant writes the text
 * and then flushes pending bindings, so the row shows its new values before it is measured.
 */
package cc.belbero.skilineuikit.screens.more

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderSectionTitleBinding
import cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel
import cc.belbero.skilineuikit.screens.competions.CompetitionViewModel

import com.meltero.ada.destinationresources.R

class SectionTitleViewHolder(private val binding: ViewholderSectionTitleBinding): RecyclerView.ViewHolder(binding.root) {
    private var context: Context = binding.root.context

    init {
        binding.setVariable(BR.holder, this)
    }

    /**
     * Runs the caller's changes against the binding and then applies them at once rather than on
     * the next frame.
     */
    fun configure(bind: (ViewholderSectionTitleBinding.() -> Unit)) {
        binding.bind()
        binding.executePendingBindings()
    }

    fun configure(section: CompetitionViewModel.CompetitionItems.Section?) {
        val textView: TextView = binding.textView
        // A null section, or a state not listed here, sets the text to null and leaves the title
        // empty.
        textView.text = when (section?.type) {
            ParticipationState.NONE -> context.getString(R.string.Other)
            ParticipationState.PARTICIPATES -> context.getString(R.string.Participating)
            ParticipationState.RECOMMENDED -> context.getString(R.string.Recommended)
            else -> null
        }
        binding.executePendingBindings()
    }

    fun configure(sectionTitle: CompetitionDetailViewModel.SectionTitle) {
        // The `when` is used as a value with no else branch, so any new `SectionTitle` constant
        // needs its own branch here.
        binding.textView.text = when (sectionTitle) {
            CompetitionDetailViewModel.SectionTitle.BADGE -> context.getString(R.string.Your_earned_Badges)
            CompetitionDetailViewModel.SectionTitle.RANKING -> context.getString(R.string.Your_Rankings)
        }
        binding.executePendingBindings()
    }
}
