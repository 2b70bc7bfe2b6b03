/*
 * Holds the main screen's tab state and sends one-shot navigation events to the screen.
 * checkForDataCompletionAndLoginTerms reads the stored user and app settings on the IO dispatcher
 * and posts at most one event. The init block listens on the event bus for auto-added tickets.
 * Pending deep links are only read here, so the screen must call removePendingDeepLinkUrl after
 * handling one. Factory builds the view model from the shared Environment.
 */
package cc.belbero.android.screens.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.skilinekit.model.UserEntityDao
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.sync.Sync

import com.meltero.ada.destinationconfiguration.configuration.ConfigurationStore
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.model.AutoAddingTicketsEvent

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel internal constructor(
    sync: Sync,
    private val userEntityDao: UserEntityDao,
    private val appSettings: AppSettings,
    private val debugSettings: DebugSettings,
    private val eventBus: JamesEventBus,
    configurationStore: ConfigurationStore,
    private val configurations: Configurations.Configuration,
    private val contentRepositories: ContentRepositories
) : ViewModel() {
    /**
     * Each call runs a new IO coroutine, so the result arrives later through navigationEvent
     * rather than being returned.
     */
    fun checkForDataCompletionAndLoginTerms() {
        viewModelScope.launch(Dispatchers.IO) {
            val entity = userEntityDao.mainUserEntity()
            val newcomersExplainerId = configurations.features.explainer?.newcomerExplainerId
            // Only the first pending step is posted; pending deep links come last
            when {
                (entity != null && entity.hasMissingData()) || debugSettings.forceDataCompletion -> {
                    navigationEvent.postValue(SingleEvent(NavigationEvent.DataCompletion))
                }
                appSettings.needsToConfirmTerms || debugSettings.forceLoginTerms -> {
                    navigationEvent.postValue(SingleEvent(NavigationEvent.LoginTerms))
                }
                appSettings.needsToAskForFavouriteResorts -> {
                    // The flag is cleared before the event is posted, so this step is offered only
                    // once, even if the screen never acts on it.
                    appSettings.needsToAskForFavouriteResorts = false
                    navigationEvent.postValue(SingleEvent(NavigationEvent.FavoriteResorts))
                }
                // All three checks must pass; otherwise the flag stays set and control falls
                // through to the deep-link branch.
                appSettings.needsToDisplayNewcomersExplainer && newcomersExplainerId != null &&
                    contentRepositories.explainerGroup.singleExplainerGroupByUniqueId(newcomersExplainerId) != null -> {
                    appSettings.needsToDisplayNewcomersExplainer = false
                    navigationEvent.postValue(
                        SingleEvent(
                            NavigationEvent.NewcomerExplainer(
                                newcomersExplainerId,
                                configurations.features.explainer
                            )
                        )
                    )
                }
                else -> {
                    // The URL is read but not removed, so repeated calls post the same link until
                    // removePendingDeepLinkUrl drops it.
                    val pendingDeepLinksUrls = appSettings.pendingDeepLinksUrls
                    if (pendingDeepLinksUrls.isNotEmpty())
                        navigationEvent.postValue(SingleEvent(NavigationEvent.OpenDeepLink(pendingDeepLinksUrls.first())))
                }
            }
        }
    }

    fun removePendingDeepLinkUrl(url: String) {
        appSettings.removePendingDeepLinksUrl(url)
    }

    /**
     * Marked Serializable so a State can be stored in a Bundle.
     */
    data class State(val state: StateEnum, val force: Boolean) : Serializable
    enum class StateEnum { FEED, SKIDAYS, ALL_TIME, ADD_TICKET, COMPETITIONS, WALLET, STATIC_CONTENT_PAGE }
    val state = MutableLiveData<State>()
    val staticContentPageId = MutableLiveData<String>()
    /**
     * Derived from the sync state and tied to viewModelScope, so it stops when the view model is
     * cleared.
     */
    val syncIndicationState: LiveData<SyncIndicationState> = SyncIndicationState.fromSyncState(sync.syncState, viewModelScope)
    /**
     * Written with postValue from IO coroutines; if several values are posted before the main
     * thread runs, LiveData delivers only the last one.
     */
    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val errorEvent = MutableLiveData<SingleEvent<Throwable>>()
    init {
        // setValue runs synchronously and must be called on the main thread, so the view model has
        // to be constructed there.
        state.value = State(StateEnum.SKIDAYS, false)
        viewModelScope.launch(Dispatchers.IO) {
            // Collection lasts until viewModelScope is cancelled, and each bus event becomes an
            // AddSkipass event.
            eventBus.subscribe(AutoAddingTicketsEvent::class).collect {
                navigationEvent.postValue(SingleEvent(NavigationEvent.AddSkipass(it.tickets)))
            }
        }
    }

    /**
     * Exposes the configuration store's error stream unchanged.
     */
    val configurationErrorLiveData: LiveData<SingleEvent<String>> = configurationStore.localStoredConfigError

    sealed class NavigationEvent {
        data class SkidayDetail(val ticketId: Long?, val skiingDayId: Long?) : NavigationEvent()
        object DataCompletion : NavigationEvent()
        object LoginTerms : NavigationEvent()
        object FavoriteResorts : NavigationEvent()
        data class AddSkipass(val orderItemIds: Collection<AddTicketPreselectedData>) : NavigationEvent()
        data class NewcomerExplainer(
            val explainerId: String,
            val featureExplainer: Configurations.Configuration.Features.Explainer?
        ) : NavigationEvent()

        data class OpenDeepLink(val url: String) : NavigationEvent()
    }

    class Factory(private val environment: Environment) : ViewModelProvider.Factory {
        /**
         * MainViewModel is returned whatever modelClass is requested, so the cast only holds when
         * MainViewModel is asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val sync = environment.sync
            val userEntityDao = environment.appDatabase.userEntityDao()
            val appSettings = environment.appSettings
            val debugSettings = environment.debugSettings
            return MainViewModel(
                sync,
                userEntityDao,
                appSettings,
                debugSettings,
                environment.eventBus,
                environment.configurationStore,
                environment.configuration,
                environment.contentRepositories
            ) as T
        }
    }
}
