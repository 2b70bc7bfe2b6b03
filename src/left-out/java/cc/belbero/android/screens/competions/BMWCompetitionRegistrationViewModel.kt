/*
 * Supplies a list of car models and submits a competition registration for the main user, each
 * call returning a new LiveData that a coroutine on the main dispatcher fills later. The model
 * list reuses the repository's cached models when that list is non-empty and otherwise loads them.
 * modelId reads the same cached list by position, so it returns null until a load has filled it.
 * registerUser looks up the main user's id before calling the repository and sets isLoading around
 * the work. Every coroutine runs under one SupervisorJob, which onCleared cancels.
 */
package cc.belbero.android.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.repository.BMWCompetitionRegistrationRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.repository.model.BMWModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class BMWCompetitionRegistrationViewModel(
    private val bmwCompetitionRegistrationRepository: BMWCompetitionRegistrationRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * A SupervisorJob lets one failed launch leave the other launches in uiScope running.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Set true when registerUser starts and cleared on both of its outcomes.
     */
    var isLoading: Boolean = false

    /**
     * Compares only the country of the default locale, so any language with country US counts, and
     * it is re-read on each access.
     */
    val isUsLocale: Boolean
        get() = Locale.getDefault().country == Locale.US.country

    val isDeLanguage: Boolean
        get() = Locale.getDefault().language == Locale.GERMAN.language

    /**
     * On failure the error is only logged and the LiveData never receives a value, so observers
     * get nothing.
     */
    fun bmwModelList(): LiveData<List<BMWModel>> {
        val liveData: MutableLiveData<List<BMWModel>> = MutableLiveData()
        uiScope.launch {
            // First we check if the model list is already available in the repository
            if (bmwCompetitionRegistrationRepository.models.isNotEmpty()) {
                val availableList = bmwCompetitionRegistrationRepository.models
                liveData.value = availableList

            } else {
                val result = bmwCompetitionRegistrationRepository.loadBMWModels()
                when (result) {
                    is Result.Success -> {
                        liveData.value = result.value
                    }
                    is Result.Failure -> Timber.e(result.exception)
                }
            }
        }
        return liveData

    }

    /**
     * With three cached models, position 2 gives the third model's modelTreeTransKey and position
     * 3 gives null.
     */
    fun modelId(position: Int): Int? {
        val models = bmwCompetitionRegistrationRepository.models
        if (models.isNotEmpty() && models.size > position) {
            val model = models[position]
            return model.modelTreeTransKey
        }
        return null
    }

    fun registerUser(
        carId: Int,
        competitionId: String,
        information: List<String>,
        marketing: Boolean
    ): LiveData<Result<Void?>> {
        // Set before the launch so a caller checking right after this call already sees true.
        isLoading = true
        val liveData: MutableLiveData<Result<Void?>> = MutableLiveData()
        uiScope.launch {
            // If there is no main user entity, or it has no id, the repository is not called and a
            // Failure is posted instead.
            val userId = userRepository.mainUserEntity()?.id

            if (userId != null) {
                val result = bmwCompetitionRegistrationRepository.registerUser(
                    carId,
                    competitionId,
                    information,
                    marketing,
                    userId
                )
                isLoading = false
                liveData.value = result
            } else {
                isLoading = false
                liveData.value = Result.Failure(IllegalStateException("No user id"))
            }
        }
        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any coroutine still in uiScope, so a pending LiveData gets no value
        // after the view model is cleared.
        viewModelJob.cancel()
    }
}
