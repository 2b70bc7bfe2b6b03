/*
 * Turns BelberoConnection calls into LiveData streams of Resource states for the detail screen.
 * Each method creates a new MutableLiveData seeded with Loading and launches a coroutine in
 * viewModelScope. That coroutine replaces the value once the call returns, so every call gives its
 * caller an independent stream. The nested Factory builds the view model from the environment's
 * connection and user repository.
 */
package com.meltero.ada.destinationprofileui.screens.belbero

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.models.user.User

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.service.BelberoConnection
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository

import kotlinx.coroutines.launch

class BelberoDetailViewModel(private val belberoConnection: BelberoConnection, private val userWithBelberoRepository: UserWithBelberoRepository) : ViewModel() {
    fun loadBelberoUser(): LiveData<Resource<User>> {
        // Loading carries the repository's current belberoUser, so a cached user can appear before
        // the refresh finishes.
        return MutableLiveData<Resource<User>>(Resource.Loading(userWithBelberoRepository.belberoUser)).also { result ->
            viewModelScope.launch {
                result.value = when(val result = belberoConnection.refreshBelberoUser()) {
                    is Result.Failure -> Resource.Failure(result.exception)
                    else -> Resource.Success(userWithBelberoRepository.belberoUser)
                }
            }
        }
    }

    fun removeBelberoConnection(): LiveData<Resource<Unit>> {
        // Loading carries no data here, because the disconnect has nothing to show until it
        // finishes.
        return MutableLiveData<Resource<Unit>>(Resource.Loading(null)).also { result ->
            viewModelScope.launch {
                val disconnectResult = belberoConnection.disconnectBelberoAccount()
                // Wraps the resolved disconnect result in a Resource through initWithCompletion.
                result.value = Resource.initWithCompletion { disconnectResult.resolve() }
            }
        }
    }

    class Factory(private val env: DestinationProfileUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts BelberoDetailViewModel or any supertype of it; every other class reaches the
            // exception below.
            if (modelClass.isAssignableFrom(BelberoDetailViewModel::class.java)) {
                return BelberoDetailViewModel(env.belberoConnection, env.userRepository) as T
            }

            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
