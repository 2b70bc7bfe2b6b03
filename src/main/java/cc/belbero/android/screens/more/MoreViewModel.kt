/*
 * Builds the rows of a settings screen as a fixed list of user, subtitle, setting and footer
 * items, rebuilt whenever the repository's main user changes. It also turns clicks on those rows
 * into one-shot navigation events. getTypeForPosition and onClickItem both index the same items
 * list, so row types and click handling agree for each position. A hidden debug entry counts
 * clicks, and a background timer thread shares that counter and clears it. Logout is the only
 * setting that starts work instead of emitting navigation.
 */
package cc.belbero.android.screens.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.util.EnvironmentInfo
import com.meltero.ada.destinationprofileui.util.BelberoCleanUpAfterLogoutUseCase

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class MoreViewModel(userRepository: UserRepository) : ViewModel() {
    enum class SubTitleType {
        EMPTY,
        PRIVACY,
        INFORMATION
    }

    enum class SettingType {
        MANAGE_SKIPASS,
        PRIVACY_SETTING,
        PARTNER_RESORT,
        SUPPORT,
        HELP,
        ABOUT,
        LOGOUT
    }

    /**
     * Has one value for each SettingType except LOGOUT, plus USER for the profile row and DEBUG
     * for the hidden click sequence.
     */
    enum class NavigationEvent {
        USER,
        MANAGE_SKIPASS,
        PRIVACY_SETTING,
        PARTNER_RESORT,
        SUPPORT,
        HELP,
        ABOUT,
        DEBUG
    }

    /**
     * Each subclass carries its own viewHolderType, numbered 0 to 3, which getTypeForPosition
     * returns for rows of that kind.
     */
    sealed class SettingItems {
        class User(val user: UserEntity?) : SettingItems() {
            companion object {
                const val viewHolderType = 0
            }
        }

        class SubTitle(val subTitle: SubTitleType) : SettingItems() {
            companion object {
                const val viewHolderType = 1
            }
        }

        class Setting(val setting: SettingType) : SettingItems() {
            companion object {
                const val viewHolderType = 2
            }
        }

        class Footer(val version: String) : SettingItems() {
            companion object {
                const val viewHolderType = 3
            }
        }
    }

    /**
     * Incremented on the caller's thread and reset on the timer's thread.
     */
    private var debugClickCounter = 0
    /**
     * Replaced rather than reused, because a cancelled Timer cannot schedule further tasks.
     */
    private var timer = Timer()

    /**
     * The list always has twelve rows in this order, so position 0 is the user row and position 11
     * is the footer. The user inside the first row may be null.
     */
    val items: LiveData<List<SettingItems>> = userRepository.mainUser.map { user ->
        listOf(
            SettingItems.User(user),
            SettingItems.Setting(SettingType.MANAGE_SKIPASS),
            SettingItems.SubTitle(SubTitleType.PRIVACY),
            SettingItems.Setting(SettingType.PRIVACY_SETTING),
            SettingItems.SubTitle(SubTitleType.INFORMATION),
            SettingItems.Setting(SettingType.PARTNER_RESORT),
            SettingItems.Setting(SettingType.SUPPORT),
            SettingItems.Setting(SettingType.HELP),
            SettingItems.Setting(SettingType.ABOUT),
            SettingItems.SubTitle(SubTitleType.EMPTY),
            SettingItems.Setting(SettingType.LOGOUT),
            SettingItems.Footer(EnvironmentInfo.versionInfo("5.1.3"))
        )
    }

    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()

    /**
     * Returns -1 when the position is outside the list or when items has no value yet, which is
     * the case before the mapped LiveData is observed. For example, position 2 is the PRIVACY
     * subtitle, so it yields 1.
     */
    fun getTypeForPosition(position: Int): Int {
        return when (items.value?.getOrNull(position)) {
            is SettingItems.User -> SettingItems.User.viewHolderType
            is SettingItems.SubTitle -> SettingItems.SubTitle.viewHolderType
            is SettingItems.Setting -> SettingItems.Setting.viewHolderType
            is SettingItems.Footer -> SettingItems.Footer.viewHolderType
            else -> -1
        }
    }

    fun onClickItem(position: Int) {
        Timber.d("onClickItem: $position")

        // Subtitle and footer rows ignore clicks.
        when (val item = items.value?.getOrNull(position)) {
            is SettingItems.Setting -> navigationForSetting(item)
            is SettingItems.User -> navigationEvent.value = SingleEvent(NavigationEvent.USER)
            else -> Unit
        }
    }

    // Opens the debug menu after four clicks; the counter resets three seconds after a click.
    fun onClickDebugMenu() {
        // The increment locks on the view model, the same monitor the timer task uses when it
        // resets the counter. For example, four clicks that each come less than three seconds
        // after the previous one reach 4 and emit DEBUG.
        if (synchronized(this) { ++debugClickCounter } >= 4) {
            navigationEvent.value = SingleEvent(NavigationEvent.DEBUG)
            debugClickCounter = 0
            timer.cancel()
        } else {
            // Cancelling the pending reset before scheduling a new one restarts the three-second
            // window from the latest click.
            timer.cancel()
            timer = Timer()
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        synchronized(this@MoreViewModel) { debugClickCounter = 0 }
                    }
                }, 3000
            )
        }
    }

    /**
     * Cancels any pending reset so the timer thread does not outlive the view model.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    private fun navigationForSetting(setting: SettingItems.Setting) {
        when (setting.setting) {
            SettingType.MANAGE_SKIPASS -> navigationEvent.value = SingleEvent(NavigationEvent.MANAGE_SKIPASS)
            SettingType.PRIVACY_SETTING -> navigationEvent.value = SingleEvent(NavigationEvent.PRIVACY_SETTING)
            SettingType.PARTNER_RESORT -> navigationEvent.value = SingleEvent(NavigationEvent.PARTNER_RESORT)
            SettingType.SUPPORT -> navigationEvent.value = SingleEvent(NavigationEvent.SUPPORT)
            SettingType.HELP -> navigationEvent.value = SingleEvent(NavigationEvent.HELP)
            SettingType.ABOUT -> navigationEvent.value = SingleEvent(NavigationEvent.ABOUT)
            // Runs the logout clean-up on the IO dispatcher and emits no navigation event.
            SettingType.LOGOUT -> viewModelScope.launch(Dispatchers.IO) { BelberoCleanUpAfterLogoutUseCase() }
        }
    }
}
