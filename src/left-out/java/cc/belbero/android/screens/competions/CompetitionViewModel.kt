/*
 * Turns the stored competitions into a sectioned list and syncs them from the server. The
 * competitions LiveData runs createItems on every emission of the repository's getAll data. A sync
 * runs once at construction and again on each reload, using the stored auth token and the season
 * computed at construction. Sync failures are logged and posted as errorEvent. Without a token,
 * the sync is skipped and no error is posted.
 */
package cc.belbero.android.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.exception
import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class CompetitionViewModel(
        private val authTokenRepository: AuthTokenRepository,
        private val competitionRepository: CompetitionRepository) : ViewModel() {

    sealed class CompetitionItems {
        class Section(val type: ParticipationState) : CompetitionItems() {
            companion object {
                /**
                 * View type values for the adapter: 0 for section headers, 1 for competition rows.
                 */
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
            val imageUrl: String?
    )

    val competitions: LiveData<List<CompetitionItems>> = Transformations.map(competitionRepository.getAll()) {
        createItems(it)
    }
    val errorEvent = MutableLiveData<SingleEvent<Exception>>()

    /**
     * Computed once, when the view model is created. It is declared before the init block, so it
     * is already set when init calls syncCompetitions.
     */
    private val season = Date().getApiSeason()

    init {
        syncCompetitions()
    }

    fun reload() {
        syncCompetitions()
    }

    /**
     * Each call starts a new coroutine. Earlier calls are not cancelled, so quick repeated reloads
     * can run at the same time.
     */
    private fun syncCompetitions(): Job = viewModelScope.launch(Dispatchers.Main) {
        val authToken = authTokenRepository.getToken() ?: return@launch

        val result = competitionRepository.syncCompetitions(authToken, season)
        result.exception?.let {
            Timber.e(it)
            errorEvent.postValue(SingleEvent(it))
        }
    }

    private fun createItems(competitions: List<CompetitionEntity>): List<CompetitionItems> {
        val items = mutableListOf<CompetitionItems>()
        // Builds one header per distinct participation state, ordered by its order value, and puts
        // that state's competitions under it. For example, A(state X, order 2, "Zeta"), B(state Y,
        // order 1) and C(state X, "Alpha") give [Section Y, B, Section X, C, A]. An empty input
        // gives an empty list with no headers.
        competitions.map { it.participationState }
                .toSet()
                .sortedBy { it.order }
                .forEach { type ->
                    items.add(CompetitionItems.Section(type))

                    // The full list is filtered once per state, so the work grows with states
                    // times competitions.
                    val currentItems = competitions.filter { it.participationState == type }
                            .map {
                                // The name is resolved with the device locale at the time of
                                // mapping, so a locale change shows only on the next emission.
                                CompetitionViewHolderViewModel(it.id, it.name.resolve(Locale.getDefault()), it.startDate, it.endDate, it.imageUrl)
                            }
                            .map {
                                CompetitionItems.Competition(it)
                            }
                            .sortedBy { it.viewModel.text }
                    items.addAll(currentItems)
                }
        return items
    }

}
