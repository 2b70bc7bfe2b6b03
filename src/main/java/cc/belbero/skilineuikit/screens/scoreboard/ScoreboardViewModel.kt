/*
 * Keeps the scoreboard screen's state as a LiveData Resource and reloads it whenever a filter
 * selection changes. Each of the four selection setters stores the new value and calls refresh
 * only when it differs from the old one. refresh publishes Loading at once. Inside the
 * ControlledRunner it then waits, reads the main user's auth token and fetches the top-100
 * vertical meters for the selected resort and filter. The result is posted as Failure or Success.
 * The nested Factory creates the view model with repositories from the shared environment.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.api.competition.AgeCategoryEnum
import cc.belbero.api.competition.GenderEnum
import cc.belbero.api.competition.Top100RankingFilter
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortUiModel

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wait in milliseconds that runs inside cancelPreviousThenRun before each fetch, so a refresh
 * started during the wait can supersede the earlier one.
 */
private const val RELOAD_DELAY = 500L

class ScoreboardViewModel(
    private val belberoUserRepository: UserRepository,
    private val competitionRepository: CompetitionRepository
) : ViewModel() {


    private val _state = MutableLiveData<Resource<ScoreboardState>>(Resource.Loading())
    val state = _state as LiveData<Resource<ScoreboardState>>

    /**
     * Uses equals, so assigning an equal model does not reload. The resort is sent as resortId
     * beside the filter, not inside it.
     */
    var resort: SkiResortUiModel? = null
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }


    var country: CountryUiModel? = null
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    var age: SimpleTextUiModel<AgeCategoryEnum>? = null
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    var gender: SimpleTextUiModel<GenderEnum>? = null
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    /**
     * Rebuilt from the current selections on every read, so each fetch sees the latest values. A
     * null selection leaves that field null in the request.
     */
    private val filter
        get() = Top100RankingFilter(
            gender = gender?.extra,
            countryCode = country?.code,
            ageCategory = age?.extra
        )

    private val controlledSearchRunner: ControlledRunner<Unit> = ControlledRunner()

    /**
     * The first load runs with every selection null.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Uses value rather than postValue, so refresh must be called on the main thread. The
        // coroutine below reports through postValue.
        _state.value = Resource.Loading()
        viewModelScope.launch {
            controlledSearchRunner.cancelPreviousThenRun {
                delay(RELOAD_DELAY)

                // A missing user, token or token value posts a Failure without calling the
                // competition repository.
                val authToken = belberoUserRepository.mainUserEntity()?.authToken?.value
                if (authToken == null) {
                    _state.postValue(Resource.Failure(Exception("User not logged in")))
                    return@cancelPreviousThenRun
                }

                when (val result = competitionRepository.getTop100VerticalMeters(
                    authToken = authToken,
                    resortId = resort?.id,
                    filter = filter
                )) {
                    is Result.Failure -> _state.postValue(Resource.Failure(exception = result.exception))
                    is Result.Success -> _state.postValue(
                        Resource.Success(
                            ScoreboardState.fromRemote(result.value)
                        )
                    )
                }
            }
        }
    }

    /**
     * Each assignment goes through its setter. Clearing several non-null selections therefore
     * calls refresh once per changed field, and the later calls go through the same runner.
     */
    fun clear() {
        country = null
        resort = null
        gender = null
        age = null
    }

    /**
     * This only builds ScoreboardViewModel, taking its repositories from
     * BelberoUIKitEnvironment.current. Any other class throws.
     */
    class Factory() : ViewModelProvider.Factory {
        /**
         * isAssignableFrom confirms that a ScoreboardViewModel is a T, so the unchecked cast
         * matches the returned instance.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(ScoreboardViewModel::class.java) -> {
                    ScoreboardViewModel(
                        belberoUserRepository = BelberoUIKitEnvironment.current.belberoUserRepository,
                        competitionRepository = BelberoUIKitEnvironment.current.competitionRepository
                    )
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class. Maybe forgot to register it in ViewModelFactory?")
            } as T
        }

    }
}
