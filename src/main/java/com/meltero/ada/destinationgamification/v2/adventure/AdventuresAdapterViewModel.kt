/*
 * Builds the list of UI elements for the adventures screen and exposes it as LiveData wrapped in
 * Resource. Adventures are loaded through GetAdventuresUseCase, their completed badge and award
 * counts are summed into one badge row, and the result is placed between fixed headings and a
 * button. After the first load, each UpdateAdventureEvent on the event bus reloads the list. The
 * view model also listens to the like repository from construction until onCleared, and rewrites
 * only the liked flags of the grid items already on screen.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import cc.belbero.skilineuikit.stdListElements.NeutralButton
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v2.adventure.list.AdventuresBadge
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridUiModel
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureUiModel
import com.meltero.ada.destinationgamification.v2.adventure.mapper.AdventureRemoteToUiModelMapper
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAdventuresUseCase
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationresources.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * eventBus is a plain constructor parameter, not a property, so it is only reachable from the init
 * block.
 */
class AdventuresAdapterViewModel(
    contentRepositories: ContentRepositories,
    gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
    eventBus: JamesEventBus,
    private val likeRepository: LikeRepository,
) : ViewModel(), LikeRepositoryObserver {

    /**
     * The single mapper receives likeRepository, so the liked state is applied when the remote
     * data is mapped.
     */
    private val getAdventuresUseCase = GetAdventuresUseCase(
        gamificationAdventureRemoteRepository = gamificationAdventureRemoteRepository,
        adventureSimpleItemFactory = SimpleUIEntityFactory(contentRepositories),
        adventureUiModelMappers = listOf(AdventureRemoteToUiModelMapper(likeRepository)),
    )

    /**
     * Starts as Loading, so observers see a loading state until the first refresh posts Success or
     * Failure.
     */
    private val _state = MutableLiveData<Resource<List<StdElement>>>(Resource.Loading())

    val state: LiveData<Resource<List<StdElement>>>
        get() = _state

    companion object {
        /**
         * Every dependency is taken from the environment.
         */
        fun createFactory(env: DestinationGamificationEnvironment): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                AdventuresAdapterViewModel(
                    contentRepositories = env.contentRepositories,
                    gamificationAdventureRemoteRepository = env.gamificationAdventureRemoteRepository,
                    eventBus = env.eventBus,
                    likeRepository = env.likeRepository,
                )
            }
        }
    }

    init {
        // The subscription starts only after the first refresh has finished. collectLatest cancels
        // a refresh that is still running when a newer event arrives.
        viewModelScope.launch {
            refresh()

            eventBus
                .subscribe(UpdateAdventureEvent::class)
                .collectLatest { refresh() }
        }

        // Registration happens synchronously during construction. It is paired with remove in
        // onCleared, so the repository stops calling this view model once it is cleared.
        likeRepository.add(this)
    }

    override fun onCleared() {
        likeRepository.remove(this)
        super.onCleared()
    }

    /**
     * Uses postValue, so it can be called off the main thread. An empty result posts Success with
     * an empty list, without headers or buttons. Any exception other than cancellation thrown
     * while loading or building the list becomes Failure.
     */
    internal suspend fun refresh() {
        val elements = mutableListOf<StdElement>()

        try {
            val adventures = getAdventuresUseCase()

            if (adventures.isEmpty()) {
                _state.postValue(Resource.Success(elements))
                return
            }

            // Totals across all adventures. For example, adventures with 2 and 3 completed badges
            // give a badgeCount of 5.
            val numberOfCompletedBadges = adventures.sumOf { it.numberOfCompletedBadges }
            val numberOfCompletedAwards = adventures.sumOf { it.numberOfCompletedAwards }

            val adventuresBadge = AdventuresBadge(
                id = R.string.My_rewards,
                text = XMLText.Resource(R.string.My_rewards),
                badgeCount = numberOfCompletedBadges,
                awardCount = numberOfCompletedAwards
            )

            val grid = GamificationAdventureGridUiModel(
                id = GAMIFICATION_ADVENTURE_GRID_ID,
                items = adventures
            )

            // The insertion order is the display order: main heading, rewards badge, section
            // heading, grid, see-all button.
            elements.apply {
                add(thrillingAdventuresTitle)
                add(adventuresBadge)
                add(adventuresTitle)
                add(grid)
                add(seeAllAdventuresButton)
            }

            _state.postValue(Resource.Success(elements))
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that a refresh cancelled by collectLatest or by the
            // cleared scope does not post Failure.
            throw ex
        } catch (ex: Exception) {
            _state.postValue(Resource.Failure(ex))
        }
    }

    override fun didUpdateLikedContentIds(likes: List<String>) {
        // Only a Success state is updated. While the state is Loading or Failure, like updates are
        // ignored, and the next refresh maps likes again.
        val data = (state.value as? Resource.Success)?.data ?: return
        // Non-grid elements are kept as they are. Each grid item's liked flag is recomputed from
        // the full list, so with likes ["a"] item "a" becomes true and every other item false.
        val newData = data.map {
            when (it) {
                is GamificationAdventureGridUiModel -> it.copy(
                    items = it.items.map { item ->
                        item.copy(liked = likes.contains(item.adventureId))
                    }
                )

                else -> it
            }
        }

        _state.postValue(Resource.Success(newData))
    }
}

/**
 * Both ids are 0. They belong to different element types, the grid and the button.
 */
private const val GAMIFICATION_ADVENTURE_GRID_ID = 0
const val SEE_ALL_ADVENTURES_BUTTON_ID = 0

/**
 * Top-level instances shared by every refresh and every view model instance.
 */
internal val thrillingAdventuresTitle = StyledText(
    resId = R.string.Embark_on_thrilling_adventures_,
    styleRes = cc.belbero.skilineuikit.R.style.BelberoTextViewH2
)

internal val adventuresTitle = StyledText(
    resId = R.string.Adventures,
    styleRes = cc.belbero.skilineuikit.R.style.BelberoTextViewH4
)

internal val seeAllAdventuresButton = NeutralButton(
    id = SEE_ALL_ADVENTURES_BUTTON_ID,
    titleResId = R.string.See_All
)
