package cc.belbero.skilineuikit.gamification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import cc.belbero.skilinekit.model.CompetitionListItemEntity
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilinekit.repository.CompetitionListItemRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.gamification.list.CompetitionUiModel
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationresources.R

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

typealias AllCompetitionsState = Resource<List<StdElement>>

/**
 * ViewModel for managing and filtering all competitions.
 *
 * @property competitionListItemRepository Repository for accessing competition data.
 */
class AllCompetitionsViewModel(private val competitionListItemRepository: CompetitionListItemRepository) : ViewModel() {
    // The default filter starts the first load as soon as state gains an active observer.
    private val _filter = MutableStateFlow(AllCompetitionsFilter())

    /**
     * Observable filter state.
     */
    val filter: StateFlow<AllCompetitionsFilter> = _filter

    /**
     * LiveData containing the current state of all competitions.
     * Automatically updates based on user-defined filters.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: LiveData<AllCompetitionsState> = _filter.flatMapLatest { filter ->
        flow<AllCompetitionsState> {
            // Every filter change shows Loading first, because combine emits nothing until each of
            // the three queries has produced its first list.
            emit(Resource.Loading())
            try {
                // Once all three have emitted, a change in any one query rebuilds the whole list
                // from the latest value of each, so sections stay in step.
                combine(
                    createFilteredFlow(filter, ParticipationState.PARTICIPATES),
                    createFilteredFlow(filter, ParticipationState.RECOMMENDED),
                    createFilteredFlow(filter, ParticipationState.NONE)
                ) { participating, recommended, other ->
                    buildUiModels(participating, recommended, other)
                }.collect { result ->
                    emit(Resource.Success(result))
                }
            } catch (exception: Throwable) {
                // Any error from a query or from building models ends this flow; no further
                // updates arrive until the filter changes and flatMapLatest starts a fresh one.
                emit(Resource.Failure(exception))
            }
        }
    }.asLiveData()

    /**
     * Updates the current filter and triggers data refresh.
     *
     * @param newFilter The new filter configuration to apply.
     */
    fun updateFilter(newFilter: AllCompetitionsFilter) {
        // StateFlow ignores a value equal to the current one, so reapplying the same filter does
        // not reload.
        _filter.value = newFilter
    }

    /**
     * Creates a filtered flow of competitions for a specific participation state.
     *
     * @param filter The filter configuration.
     * @param participationState The type of competitions to include.
     * @return Flow of filtered competitions.
     */
    private fun createFilteredFlow(
        filter: AllCompetitionsFilter,
        participationState: ParticipationState
    ): Flow<List<CompetitionListItemEntity>> {
        // A null dateRange or country passes null for that argument; only participationState
        // differs between the three queries.
        return competitionListItemRepository.filtered(
            filter.dateRange?.upper,
            filter.dateRange?.lower,
            filter.country?.code,
            participationState
        )
    }

    /**
     * Builds UI models from competition entities with appropriate section titles.
     *
     * @param participating List of participating competitions.
     * @param recommended List of recommended competitions.
     * @param other List of other competitions.
     * @return List of StdElement for display.
     */
    private fun buildUiModels(
        participating: List<CompetitionListItemEntity>,
        recommended: List<CompetitionListItemEntity>,
        other: List<CompetitionListItemEntity>
    ) = mutableListOf<StdElement>()
        .apply {

            // Entities for which init returns null are dropped, so a section can end up empty even
            // when its query returned rows.
            val participatingModels =
                participating.mapNotNull { competition -> CompetitionUiModel.init(competition) }
            val recommendedModels = recommended.mapNotNull { CompetitionUiModel.init(it) }
            val otherModels = other.mapNotNull { CompetitionUiModel.init(it) }

            // Sections always appear in the order participating, recommended, other, and an empty
            // one gets no title. For example, 2 participating, 0 recommended and 1 other give
            // [participatingTitle, p1, p2, otherTitle, o1].
            if (participatingModels.isNotEmpty()) {
                add(participatingTitle)
                addAll(participatingModels)
            }

            if (recommendedModels.isNotEmpty()) {
                add(recommendedTitle)
                addAll(recommendedModels)
            }

            if (otherModels.isNotEmpty()) {
                add(otherTitle)
                addAll(otherModels)
            }
        }

    companion object {
        /**
         * Creates a ViewModelProvider.Factory for AllCompetitionsViewModel.
         *
         * @param env The BelberoUIKitEnvironment holding dependencies.
         * @return A ViewModelProvider.Factory for AllCompetitionsViewModel.
         */
        fun createFactory(env: BelberoUIKitEnvironment): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    AllCompetitionsViewModel(
                        competitionListItemRepository = env.competitionListItemRepository
                    )
                }
            }
    }
}

/**
 * UI title element for the "Participating" section.
 */
private val participatingTitle = StyledText(
    R.string.Participating,
    cc.belbero.skilineuikit.R.style.BelberoTextViewRegularSemiBold
)

/**
 * UI title element for the "Recommended" section.
 */
private val recommendedTitle = StyledText(
    R.string.Recommended,
    cc.belbero.skilineuikit.R.style.BelberoTextViewRegularSemiBold
)

/**
 * UI title element for the "Other" section.
 */
private val otherTitle = StyledText(
    R.string.Other,
    cc.belbero.skilineuikit.R.style.BelberoTextViewRegularSemiBold
)
