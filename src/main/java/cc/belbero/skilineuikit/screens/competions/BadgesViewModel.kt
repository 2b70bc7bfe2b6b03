/*
 * Turns one competition, observed from the competition repository, into a flat list of typed rows
 * for a badges screen, and turns share clicks on those rows into share events. badgeList is
 * derived from the repository LiveData through createBadgeItems. onClickShare reads that list's
 * current value by position, looks the badge up through the badge repository in a coroutine and
 * posts the result to shareEvent.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.CompetitionWithDetails
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionRepository

import com.meltero.ada.destinationfoundationkit.SingleEvent

import kotlinx.coroutines.launch

class BadgesViewModel(competitionRepository: CompetitionRepository,private val badgeRepository : BadgeRepository, competitionId: String) : ViewModel() {

    /**
     * Row kinds of badgeList; each subtype carries its own viewHolderType constant, from 0 to 3,
     * so every row kind maps to one distinct integer.
     */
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

        class EarnedBadgesHeader() : BadgeItem() {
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

    // output

    val badgeList: LiveData<List<BadgeItem>> =
        competitionRepository.getCompetitionWithRelationsById(competitionId).map { competitionWithDetails ->
            return@map competitionWithDetails?.let {
                createBadgeItems(it)
            } ?: run {
                // A null competition yields an empty list, without even a competition header row.
                return@run listOf()
            }
        }

    fun onClickShare(position: Int) {
        // Reads the current value of badgeList, which a LiveData map only fills while it has an
        // active observer; an unknown position or a header row does nothing.
        when (val item = badgeList.value?.getOrNull(position)) {
            is BadgeItem.Badge -> shareBadge(item.viewModel.key)
            is BadgeItem.EarnedBadge -> shareBadge(item.viewModel.key)
            else -> Unit
        }
    }

    val shareEvent : MutableLiveData<SingleEvent<BadgeDefinitionEntity>> = MutableLiveData()

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; a badge the
     * repository cannot find posts nothing.
     */
    private fun shareBadge(key: String) = viewModelScope.launch {
        val badgeEntity = badgeRepository.getBadgeAsObject(key) ?: return@launch
        shareEvent.postValue(SingleEvent(badgeEntity))
    }

    private fun createBadgeItems(competitionWithDetails: CompetitionWithDetails): List<BadgeItem> {
        val competition = competitionWithDetails.competition
        val badges = competitionWithDetails.badges
        val items = mutableListOf<BadgeItem>()

        items.add(BadgeItem.CompetitionHeader(CompetitionHeaderViewHolderViewModel(competition)))
        // Every badge gets a row here, sorted by name; earned ones appear again further down, in
        // repository order rather than by name.
        items.addAll(badges.map { BadgeItem.Badge(BadgeViewHolderViewModel(it)) }.sortedBy { it.viewModel.name })

        // Example: badges A (with entries) and B give competition header, A, B, earned header,
        // earned A; with none earned, neither the earned header nor any earned rows are added.
        val earnedBadges = badges.filter { it.badges.isNotEmpty() }
        if (earnedBadges.isNotEmpty()) {
            items.add(BadgeItem.EarnedBadgesHeader())
        }
        items.addAll(earnedBadges.map { BadgeItem.EarnedBadge(EarnedBadgeViewHolderViewModel(it)) })

        return items
    }


    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

}
