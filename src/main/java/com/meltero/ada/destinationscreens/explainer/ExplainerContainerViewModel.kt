/*
 * Loads one explainer group, found by uniqueId, for a pager screen and records that the main user
 * has seen it. The load starts once, when state is initialised during construction, and runs on
 * Dispatchers.IO. The display is recorded first; then the group's explainer ids and flags are
 * posted together as one State.
 */
package com.meltero.ada.destinationscreens.explainer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationcontentkit.repository.ExplainerGroupRepository
import com.meltero.ada.destinationfoundationkit.storage.ExplainerUserId
import com.meltero.ada.destinationfoundationkit.storage.ExplainersDataStore
import com.meltero.ada.destinationuser.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExplainerContainerViewModel(
    private val uniqueId: String,
    private val explainersDataStore: ExplainersDataStore,
    private val userRepository: UserRepository,
    private val explainerGroupRepository: ExplainerGroupRepository,
) : ViewModel() {

    data class State(
        val explainerIds: List<String>,
        val isSkipAllowed: Boolean,
        val isStyleContent: Boolean,
    )

    private val _state = MutableLiveData<State>()

    /**
     * The load is launched in viewModelScope, so it is cancelled with the ViewModel. state holds
     * no value until postValue delivers one.
     */
    val state: LiveData<State> = _state.also {
        viewModelScope.launch(Dispatchers.IO) {
            // Set explainer group displayed
            setExplainerGroupDisplayed()
            // Load state
            val explainerGroup = explainerGroupRepository.singleExplainerGroupByUniqueId(uniqueId) ?: return@launch
            val explainerIds = explainerGroupRepository.explainerIdsForExplainerGroup(explainerGroup.id)
            _state.postValue(
                State(
                    explainerIds,
                    explainerGroup.isSkipAllowed,
                    explainerGroup.isStyleContent,
                )
            )
        }
    }

    private suspend fun setExplainerGroupDisplayed() {
        // Without a main user, nothing is recorded and loading still continues.
        val userId = userRepository.mainUser?.id ?: return
        explainersDataStore.addDisplayedExplainerForUser(
            ExplainerUserId(uniqueId, userId)
        )
    }
}
