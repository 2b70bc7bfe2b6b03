/*
 * Builds the rewards screen as a flat list of StdElement rows and publishes it as a Resource
 * through LiveData. The constructor starts the first refresh. refresh runs on the IO dispatcher:
 * it posts Loading, fetches rewards from the remote repository, turns award and badge entries into
 * rows through the lazily created GetAllRewardsUseCase, and then posts Success. Each call rebuilds
 * the whole list from scratch.
 */
package com.meltero.ada.destinationgamification.v2.myrewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.skilineuikit.R as BelberoR
import cc.belbero.skilineuikit.stdListElements.ElementMargin
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationcontentkit.repository.GamificationAdventureRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAllRewardsUseCase
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAllRewardsUseCaseImpl
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationresources.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyRewardsViewModel(
    private val awardRepository: GamificationAwardRepository,
    private val badgeRepository: GamificationBadgeRepository,
    private val adventureRepository: GamificationAdventureRepository,
    private val remoteRepository: GamificationAdventureRemoteRepository
): ViewModel() {

    /**
     * Starts as Loading, so an observer that attaches before the first fetch finishes sees a
     * loading state. Writes go through postValue because they come from an IO thread.
     */
    private val _state = MutableLiveData<Resource<List<StdElement>>>(Resource.Loading())
    val state: LiveData<Resource<List<StdElement>>>
        get() = _state

    /**
     * Passes grid_16 as the first positional parameter of Custom, whereas the bottom margin below
     * sets the named bottomMargin parameter.
     */
    private val topDefaultMargin by lazy {
        ElementMargin.Custom(R.dimen.grid_16)
    }

    private val bottomDefaultMargin by lazy {
        ElementMargin.Custom(bottomMargin = R.dimen.grid_16)
    }

    /**
     * Declared above init, so its lazy delegate already exists when the constructor launches
     * refresh. The use case is built from the three constructor repositories on first access.
     */
    private val allRewardsUseCase: GetAllRewardsUseCase by lazy {
        GetAllRewardsUseCaseImpl(
            awardRepository,
            badgeRepository,
            adventureRepository
        )
    }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.postValue(Resource.Loading())
            // The same fetch result is resolved twice below. A missing badge or award list falls
            // back to empty, so the heading rows are still produced.
            val adventureRewards = remoteRepository.getRewards()
            val rewards = adventureRewards.resolve().adventureBadges ?: listOf()
            val awardRewards = adventureRewards.resolve().adventureAwards ?: listOf()
            val awards = allRewardsUseCase.getAwards(awardRewards)
            // The rows follow a fixed order: screen title, hint text, award rows, the Badges
            // heading, and then one group per adventure.
            val ui = mutableListOf<StdElement>(
                StyledText(
                    resId = R.string.My_rewards,
                    styleRes = BelberoR.style.BelberoTextViewH2,
                    margin = topDefaultMargin
                ),
                StyledText(
                    resId = R.string.Get_more_points_to_unlock_the_awards,
                    styleRes = BelberoR.style.BelberoTextViewRegular,
                    margin = bottomDefaultMargin
                )
            )
            ui.addAll(awards)
            ui.add(
                StyledText(
                    resId = R.string.Badges,
                    styleRes = BelberoR.style.BelberoTextViewH2,
                    margin = topDefaultMargin
                )
            )
            val badges = allRewardsUseCase.getBadgesPerAdventure(rewards)
            // For each adventure, an H4 title row carrying the adventure's id and title is added.
            // The adventure's list value goes in as a single element after that title.
            for (adventureBadges in badges) {
                ui.addAll(
                    listOf(
                        StyledText(
                            id = adventureBadges.value.id,
                            xmlText = XMLText.Text(adventureBadges.value.title),
                            styleRes = BelberoR.style.BelberoTextViewH4,
                            margin = topDefaultMargin
                        ),
                        adventureBadges.value.list
                    )
                )
            }
            // Success is posted only after every row has been appended, so observers never receive
            // a partly built list.
            _state.postValue(Resource.Success(ui))
        }
    }
}
