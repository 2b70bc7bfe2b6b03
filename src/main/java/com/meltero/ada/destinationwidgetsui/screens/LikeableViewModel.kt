/*
 * Base ViewModel that exposes one content item's liked state. It passes like toggling, read
 * tracking and scroll reports to a ToggleLikeUseCaseImpl built for the subclass's contentId. The
 * use case reports like changes back through onLikedStateChanged, which updates liked. Observing
 * liked is what first builds the use case and registers it with the repositories.
 */
package com.meltero.ada.destinationwidgetsui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationuser.repository.UserRepository

import kotlinx.coroutines.launch

abstract class LikeableViewModel(
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository
) : ViewModel(), LikeListener {

    //region LiveData
    private val _liked: MutableLiveData<Boolean> by lazy { MutableLiveData(toggleLikeUseCase.isLiked()) }
    /**
     * Starts from the repository's current like set on first access, then follows
     * onLikedStateChanged.
     */
    val liked: LiveData<Boolean> get() = _liked
    //endregion

    // region Public Dependencies
    abstract val contentId: String
    //endregion

    //region Private Properties
    private var likeOnLogin: Boolean = false
    /**
     * Lazy because contentId is an abstract property set by the subclass, which has not been
     * initialised while this base constructor runs; the first access comes later.
     */
    private val toggleLikeUseCase: ToggleLikeUseCase by lazy {
        ToggleLikeUseCaseImpl(likeRepository, userRepository, eventsRepository, contentId, this)
    }
    //endregion

    override fun onCleared() {
        // Unregisters the use case from the like and user repositories before the ViewModel goes
        // away.
        toggleLikeUseCase.onDestroy()
        super.onCleared()
    }

    fun toggleLike(userNotLoggedIn: () -> Unit) = toggleLikeUseCase.toggleLike(userNotLoggedIn)

    fun startTracking(wordCount: Int = 0, imageCount: Int = 0) {
        // Launched in viewModelScope, so the read-polling loop is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            toggleLikeUseCase.startTracking(wordCount, imageCount)
        }
    }

    fun onContentScrolled(scrolledHeight: Double, contentHeight: Int, parentHeight: Int) {
        toggleLikeUseCase.onContentScrolled(scrolledHeight, contentHeight, parentHeight)
    }

    // region LikeListener
    override fun onLikedStateChanged(contentId: String, isLiked: Boolean) {
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        _liked.postValue(isLiked)
    }
    //endregion
}
