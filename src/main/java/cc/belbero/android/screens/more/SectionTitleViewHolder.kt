package cc.belbero.android.screens.more

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderSectionTitleBinding
import cc.belbero.android.screens.competions.CompetitionDetailViewModel
import cc.belbero.android.screens.competions.CompetitionViewModel
import cc.belbero.skilinekit.model.ParticipationState
import com.meltero.ada.destinationresources.R

class SectionTitleViewHolder(
    private val binding: ViewholderSectionTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the root view and reused for every string lookup.
     */
    private var context = binding.root.context

    init {
        // Bind this holder to the layout (binding variable id 24)
        binding.setVariable(24, this)
    }


    fun configure(subTitle: MoreViewModel.SettingItems.SubTitle?) {
        val subtitle = subTitle?.subTitle

        // Null or any other subtitle type clears the text, so a recycled row never keeps an old
        // title.
        binding.textView.text =
            when (subtitle) {
                MoreViewModel.SubTitleType.PRIVACY -> context.getString(R.string.Privacy)
                // This string comes from the app's own R, not from the imported resource R.
                MoreViewModel.SubTitleType.INFORMATION -> context.getString(cc.belbero.android.R.string.Info)
                else -> null
            }

        binding.executePendingBindings()
    }

    fun configure(item: TicketListViewModel.TicketListItem.SubTitle?) {
        // A null item clears the text.
        binding.textView.text = item?.subTitle
        binding.executePendingBindings()
    }

    fun configure(section: CompetitionViewModel.CompetitionItems.Section?) {
        // A null section, or a state not listed here, leaves the row empty.
        binding.textView.text = when (section?.type) {
            ParticipationState.NONE -> context.getString(cc.belbero.android.R.string.Not_Participated)
            ParticipationState.PARTICIPATES -> context.getString(R.string.Participating)
            ParticipationState.RECOMMENDED -> context.getString(R.string.Recommended)
            else -> null
        }
        binding.executePendingBindings()
    }

    fun configure(sectionTitle: CompetitionDetailViewModel.SectionTitle) {
        // There is no else branch, so every SectionTitle value must be listed. A new value will
        // not compile until it gets a string here.
        binding.textView.text = when (sectionTitle) {
            CompetitionDetailViewModel.SectionTitle.BADGE -> context.getString(R.string.Your_earned_Badges)
            CompetitionDetailViewModel.SectionTitle.RANKING -> context.getString(R.string.Your_Rankings)
        }
        binding.executePendingBindings()
    }
}
