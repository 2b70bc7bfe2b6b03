/*
 * Drives the competition list screen. Whenever the repository's stored competitions change, they
 * are regrouped into section headers and rows. A sync with the server runs when the view model is
 * created and again on each reload. Sync failures are logged and passed to the screen as one-time
 * error events, while the list itself changes only through the repository's LiveData.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.exception
import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment

import com.meltero.ada.destinationfoundationkit.SingleEvent

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class CompetitionViewModel(
        private val authTokenRepository: AuthTokenRepository,
        private val competitionRepository: CompetitionRepository,
) : ViewModel() {

    /**
     * The whole list is rebuilt from every repository emission, so adding or removing a
     * competition needs no extra code here.
     */
    val competitions: LiveData<List<CompetitionItems>> = competitionRepository.all.map { createItems(it) }
    val errorEvent = MutableLiveData<SingleEvent<Exception>>()

    private val season: Int = Date().getApiSeason()

    companion object {
        fun createFactory(env: BelberoUIKitEnvironment): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    CompetitionViewModel(
                            env.authTokenRepository,
                            env.competitionRepository,
                    )
                }
            }
        }
    }

    /**
     * This runs after the property initializers above, so season is already set when the first
     * sync starts.
     */
    init {
        syncCompetitions()
    }

    fun reload() {
        syncCompetitions()
    }

    private fun syncCompetitions() = viewModelScope.launch(Dispatchers.Main) {
        // Without a token the sync ends quietly, and no error event is posted.
        val token = authTokenRepository.getToken() ?: return@launch

        // Only the failure is handled here, because fetched data reaches the screen through
        // competitionRepository.all.
        val result = competitionRepository.syncCompetitions(token, season)
        result.exception?.let { exception ->
            Timber.e(exception)
            errorEvent.postValue(SingleEvent(exception))
        }


    }

    /**
     * Builds one section per distinct participation state, ordered by that state's order, with
     * each section followed by its competitions sorted by text. For example, two entities in a
     * state with order 2 and one in a state with order 1 give: section(order 1), its competition,
     * section(order 2), its two competitions. An empty list gives an empty result.
     */
    private fun createItems(list: List<CompetitionEntity>) : List<CompetitionItems> {
        val result = mutableListOf<CompetitionItems>()

        val allState = list.map { it.participationState }.toSet().sortedBy { it.order }
        for (state in allState) {
            result += CompetitionItems.Section(state)

            result += list
                    .filter{it.participationState == state}
                    .map { CompetitionViewHolderViewModel(it.id, it.name.resolve(Locale.getDefault()), it.startDate, it.endDate, it.imageUrl) }
                    .map { CompetitionItems.Competition(it) }
                    .sortedBy { it.viewModel.text }
        }

        return result
    }

    /**
     * The viewHolderType constants let an adapter tell header rows apart from competition rows.
     */
    sealed class CompetitionItems {
        class Section(val type: ParticipationState) : CompetitionItems() {
            companion object {
                const val viewHolderType = 0
            }
        }

        class Competition(val viewModel: CompetitionViewHolderViewModel) : CompetitionItems() {
            companion object {
                const val viewHolderType = 1
            }
        }
    }

    data class CompetitionViewHolderViewModel(
        val id: String,
        val text: String?,
        val startDate: Date,
        val endDate: Date,
        val imageUrl: String?,
    )
}
