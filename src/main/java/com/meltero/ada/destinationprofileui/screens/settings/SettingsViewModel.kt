/*
 * Builds the settings screen content by merging three sources into settingsContent through
 * prepareContent: the main user, a separately observed belbero user entity, and
 * general-information menu items. The two user sources are fed by observers that init registers
 * and onCleared removes. The menu items are mapped on the IO dispatcher. Version clicks are
 * counted against a resettable Timer, and enough clicks emit a one-time request to open the debug
 * screen.
 */
package com.meltero.ada.destinationprofileui.screens.settings

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.foundation.Combined3LiveData
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.UserRepository as BelberoUserRepository
import com.meltero.ada.destinationbaseui.util.getItemContainerBackground
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.belbero.AutomaticBelberoUserUpdater
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.repository.UserRepository.MainUserChangeObserver
import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers

/**
 * Every argument comes from Factory, and the instance registers itself as a main-user observer
 * until it is cleared.
 */
class SettingsViewModel(
        private val userRepository: UserRepository,
        private val contentRepositories: ContentRepositories,
        private val belberoUserRepository: BelberoUserRepository,
        private val resources: Resources,
        private val showDebugMenu: Boolean,
        private val scoreboardEnabled: Boolean,
        private val automaticBelberoUserUpdater: AutomaticBelberoUserUpdater?,
        aboutWebMenuContentId: String
) : ViewModel(), MainUserChangeObserver {

    enum class SettingOption {
        OPEN_DEBUG_SCREEN
    }

    /**
     * Returns to zero once REQUIRED_CLICKS_COUNT is reached or when the timer fires.
     */
    private var debugClickCounter = 0
    private val mainUser = MutableLiveData<User>()
    private val belberoUserEntity = MutableLiveData<UserEntity>()
    private val _settingsOption = MutableLiveData<SingleEvent<SettingOption>>()
    val settingsOption: LiveData<SingleEvent<SettingOption>> = _settingsOption

    /**
     * This is a var because a cancelled Timer cannot schedule new tasks, so onVersionClick
     * replaces it.
     */
    private var timer = Timer()
    private val belberoUserObserver = Observer<UserEntity?> { updateBelberoUserEntity(it) }
    /**
     * Each new menu list starts a fresh liveData block in viewModelScope on IO. The third create
     * argument is false only for the last item, so three items give true, true, false.
     */
    private val generalInformationItems = contentRepositories.uiMenu.uiMenuItemsLive(aboutWebMenuContentId).switchMap { uiMenuItems ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(uiMenuItems.mapIndexed { index, item ->
                MenuItemUiModel.create(item, contentRepositories, index < uiMenuItems.size - 1, getItemContainerBackground(index, uiMenuItems.size))
            })
        }
    }

    /**
     * The result is recomputed whenever any source changes. Menu content is null until the IO
     * block emits, and it is passed on as an empty list.
     */
    val settingsContent: LiveData<List<SettingsUiModel>> = Combined3LiveData(
        mainUser, belberoUserEntity, generalInformationItems
    ) { user, belberoUser, content ->
        prepareContent(resources, user, belberoUser, this@SettingsViewModel, content ?: emptyList(),
            showDebugMenu, scoreboardEnabled, automaticBelberoUserUpdater)
    }

    init {
        userRepository.addMainUserChangeObserver(this)
        // Seeds the main user from the repository instead of waiting for a change callback.
        updateMainUser(userRepository.mainUser)
        belberoUserRepository.mainUser.observeForever(belberoUserObserver)
    }

    /**
     * postValue allows calls from any thread, and observers receive the value on the main thread.
     */
    private fun updateMainUser(newMainUser: User?) = mainUser.postValue(newMainUser)

    private fun updateBelberoUserEntity(belberoUserEntity: UserEntity?) = this.belberoUserEntity.postValue(belberoUserEntity)

    override fun mainUserDidChange(context: Context, user: User?) = updateMainUser(user)

    /**
     * Undoes both registrations from init and drops any pending counter reset.
     */
    override fun onCleared() {
        super.onCleared()
        userRepository.removeMainUserChangeObserver(this)
        belberoUserRepository.mainUser.removeObserver(belberoUserObserver)
        timer.cancel()
    }

    // Opens the debug screen once the version entry is clicked often enough before the counter resets.
    fun onVersionClick() {
        ++debugClickCounter
        // With a limit of 4, the fourth click in a row, each within 3000 ms of the previous one,
        // opens the debug screen.
        if (debugClickCounter >= REQUIRED_CLICKS_COUNT) {
            _settingsOption.postValue(SingleEvent(SettingOption.OPEN_DEBUG_SCREEN))
            debugClickCounter = 0
            timer.cancel()
        } else {
            timer.cancel()
            timer = Timer()
            // The reset runs on the Timer's own thread. For example, clicks at 0 s and 2 s
            // followed by a 3 s pause bring the counter back to zero.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    debugClickCounter = 0
                }
            }, VERSION_CLICK_DELAY)
        }
    }

    class Factory(
        private val env: DestinationProfileUiEnvironment,
        private val resources: Resources,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts SettingsViewModel or any of its supertypes, and every other class falls
            // through to the exception.
            if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
                return SettingsViewModel(
                    env.userRepository,
                    env.contentRepositories,
                    env.belberoUserRepository,
                    resources,
                    env.configuration().showDebugMenu,
                    env.configuration().features.scoreboard ?: false,
                    env.automaticUserUpdater,
                    aboutWebMenuContentId = env.configuration().content.aboutWebMenuContentId
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
