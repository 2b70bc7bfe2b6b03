// Left out: the two competition-section overloads of SectionTitleViewHolder (cc/belbero/android/screens/more), as the
// first commit had them inside the class. They serve only the app's older competition adapters, which are left out.
package cc.belbero.android.screens.more

import cc.belbero.android.screens.competions.CompetitionDetailViewModel
import cc.belbero.android.screens.competions.CompetitionViewModel
import cc.belbero.skilinekit.model.ParticipationState
import com.meltero.ada.destinationresources.R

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
