/*
 * Loads the top-100 ranking for one competition instance and publishes it as LiveData wrapped in
 * Loading, Failure or Success. The init block calls refresh, so loading starts as soon as the
 * model is built. Each refresh posts Loading, then a coroutine in viewModelScope reads the main
 * user's auth token and the resort name. It asks the competition repository for the ranking and
 * maps the result into a new state.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.api.competition.Top100RankingFilter
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.Resource

import kotlinx.coroutines.launch

class Top100ViewModel(
    private val resortId: Int?,
    private val competitionInstanceId: String,
    private val belberoUserRepository: UserRepository,
    private val competitionRepository: CompetitionRepository,
    private val resortEntityDao: ResortEntityDao,
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first coroutine posts
     * anything.
     */
    private val _state = MutableLiveData<Resource<Top100State>>(Resource.Loading())
    val state: LiveData<Resource<Top100State>> = _state

    init {
        refresh()
    }

    fun refresh() {
        _state.postValue(Resource.Loading())

        viewModelScope.launch {
            val token = belberoUserRepository.mainUserEntity()?.authToken?.value
            // Null when resortId is null or no resort row matches; fromRemote still receives it.
            val name = resortId?.let { resortEntityDao.findByIdEntity(it)?.name }

            // Without a token the repository is never called, and the state ends as a Failure.
            if (token == null) {
                _state.postValue(Resource.Failure(Exception("Invalid start parameters.")))
                return@launch
            }

            when (val resource = competitionRepository.getTop100(
                token,
                competitionInstanceId,
                Top100RankingFilter()
            )) {
                is Result.Failure -> _state.postValue(Resource.Failure(resource.exception))
                is Result.Success -> {
                    val newState = Top100State.fromRemote(name, resource.value)
                    _state.postValue(Resource.Success(newState))
                }
            }
        }

    }
}
