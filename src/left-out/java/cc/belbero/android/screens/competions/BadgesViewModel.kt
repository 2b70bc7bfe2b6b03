/*
 * Turns a competition's live record into a flat list of header and badge rows, and turns a tap on
 * one of those rows into a one-off share event. badgeList rebuilds each time the repository record
 * emits, and a null record gives an empty list. onClickShare indexes that same list, so row
 * positions include the header rows. shareBadge loads the badge in viewModelScope and posts it to
 * shareEvent.
 */
package cc.belbero.android.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.CompetitionWithDetails
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BadgesViewModel(
    competitionRepository: CompetitionRepository,
    private val badgeRepository: BadgeRepository,
    competitionId: String
) : ViewModel() {

    val badgeList: LiveData<List<BadgeItem>> = Transformations.map(competitionRepository.getCompetitionWithRelationsById(competitionId)) {
            it?.let {
                createBadgeItems(it)
            } ?: run {
                emptyList()
            }
        }

    val shareEvent = MutableLiveData<SingleEvent<BadgeDefinitionEntity>>()

    var isLoading = MutableLiveData<Boolean>()

    fun onClickShare(position: Int) {
        // Header rows, or a position past the end of the list, match neither badge type and share
        // nothing.
        when (val selectedBadge = badgeList.value?.getOrNull(position)) {
            is BadgeItem.Badge -> shareBadge(selectedBadge.viewModel.key)
            is BadgeItem.EarnedBadge -> shareBadge(selectedBadge.viewModel.key)
            else -> return
        }
    }

    private fun shareBadge(key: String): Job = viewModelScope.launch {
        // If the repository yields no object, no event is posted; postValue lets the result be set
        // from the coroutine's thread.
        val shareObject = badgeRepository.getBadgeAsObject(key) ?: return@launch

        shareEvent.postValue(SingleEvent(shareObject))
    }

    /**
     * The order is fixed: the competition header, then every badge sorted by name. Only when some
     * badge has entries in its own badges list does a second header follow, with those badges in
     * their original order. Example: badges C, A, B where only B has entries give
     * CompetitionHeader, A, B, C, EarnedBadgesHeader, B, so position 5 shares B.
     */
    private fun createBadgeItems(competitionWithDetails: CompetitionWithDetails): List<BadgeItem> {
        val competition = competitionWithDetails.competition
        val badges = competitionWithDetails.badges
        val viewModels = mutableListOf<BadgeItem>()

        viewModels.add(BadgeItem.CompetitionHeader(CompetitionHeaderViewHolderViewModel(competition)))
        viewModels.addAll(badges
            .map { BadgeItem.Badge(BadgeViewHolderViewModel(it)) }
            .sortedBy { it.viewModel.name})

        val earnedBadges = badges.filter { it.badges.isNotEmpty() }
        if (earnedBadges.isNotEmpty()) {
            viewModels.add(BadgeItem.EarnedBadgesHeader())
        }

        viewModels.addAll(earnedBadges
            .map { BadgeItem.EarnedBadge(EarnedBadgeViewHolderViewModel(it)) })

        return viewModels
    }

    sealed class BadgeItem {
        class CompetitionHeader(val viewModel: CompetitionHeaderViewHolderViewModel) : BadgeItem() {
            companion object {
                const val viewHolderType = 0
            }
        }

        class Badge(val viewModel: BadgeViewHolderViewModel) : BadgeItem() {
            companion object {
                const val viewHolderType = 1
            }
        }

        class EarnedBadgesHeader : BadgeItem() {
            companion object {
                const val viewHolderType = 2
            }
        }

        class EarnedBadge(val viewModel: EarnedBadgeViewHolderViewModel) : BadgeItem() {
            companion object {
                const val viewHolderType = 3
            }
        }
    }
}
