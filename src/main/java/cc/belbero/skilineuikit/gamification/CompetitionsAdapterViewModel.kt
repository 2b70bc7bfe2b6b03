/*
 * Turns the repository's top-competitions stream into LiveData of list elements for the
 * competitions section. Each emitted batch is converted to UI models, wrapped with a heading and a
 * See-all button, and delivered as a Resource success or failure.
 */
package cc.belbero.skilineuikit.gamification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import cc.belbero.skilinekit.repository.CompetitionListItemRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.gamification.list.CompetitionUiModel
import cc.belbero.skilineuikit.stdListElements.NeutralButton
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

import kotlinx.coroutines.flow.map

import timber.log.Timber

class CompetitionsAdapterViewModel(
    private val competitionListItemRepository: CompetitionListItemRepository
) : ViewModel() {

    val state: LiveData<Resource<List<StdElement>>> =
        competitionListItemRepository.getTopCompetitions(COMPETITION_ITEM_LIMIT)
            .map { competitions ->
                try {
                    // Items whose init returns null are dropped. For example, four competitions
                    // with one rejected yield five elements: the heading, three models and the
                    // button.
                    val elements: List<StdElement> = competitions.mapNotNull(CompetitionUiModel.Companion::init)
                        .takeIf(List<CompetitionUiModel>::isNotEmpty)
                        ?.let { uiModels ->
                            buildList<StdElement> {
                                add(StyledText(R.string.Competitions, cc.belbero.skilineuikit.R.style.BelberoTextViewH2))
                                addAll(uiModels)
                                add(seeAllButton)
                            }
                        } ?: run {
                        Timber.w("Competitions are empty, section won't be shown.")
                        emptyList()
                    }
                    Resource.Success(elements)
                } catch (e: Throwable) {
                    Resource.Failure<List<StdElement>>(e)
                }
            }
            .asLiveData()

    companion object {
        // Takes the repository from the environment so the view model can be created through a
        // ViewModelProvider.
        fun createFactory(env: BelberoUIKitEnvironment): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    CompetitionsAdapterViewModel(
                        competitionListItemRepository = env.competitionListItemRepository,
                    )
                }
            }
    }
}

private const val COMPETITION_ITEM_LIMIT = 4

const val SEE_ALL_COMPETITIONS_BUTTON_ID = 0

// See All competitions Button
private val seeAllButton: NeutralButton = NeutralButton(
    id = SEE_ALL_COMPETITIONS_BUTTON_ID,
    title = XMLText.Resource(R.string.See_all_competitions)
)
