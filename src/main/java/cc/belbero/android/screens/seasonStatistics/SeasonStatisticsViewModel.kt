/*
 * Holds the state of the season statistics screen. A GetSkiDaysStatisticBySeasonUseCase built on
 * the view model's scope does the loading, and the view model exposes that use case's
 * statisticItems LiveData to the UI. When the view model is created it triggers a first fetch and
 * subscribes to automatic updates. loadData repeats the fetch on demand, and onCleared ends the
 * subscription. The nested Factory takes the database, repository, event bus and settings from an
 * Environment.
 */
package cc.belbero.android.screens.seasonStatistics

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus

class SeasonStatisticsViewModel(
    private val resources: Resources,
    private val appDatabase: AppDatabase,
    private val userRepository: UserRepository,
    private val eventBus: JamesEventBus,
    appSettings: AppSettings
) : ViewModel() {
    /**
     * Built with viewModelScope so that the use case's work is tied to this view model's lifetime.
     */
    private val getSkiDaysStatisticBySeasonUseCase =
        GetSkiDaysStatisticBySeasonUseCase(
            viewModelScope,
            userRepository,
            appDatabase,
            appSettings,
            resources,
            eventBus
        )

    /**
     * Exposes the use case's own LiveData directly, so every fetch result reaches the UI's
     * observers.
     */
    val statisticItems: LiveData<Resource<List<SeasonStatisticItem>>> =
        getSkiDaysStatisticBySeasonUseCase.statisticItems

    /**
     * The first fetch starts as soon as the view model exists, and later changes arrive through
     * the auto-update subscription.
     */
    init {
        getSkiDaysStatisticBySeasonUseCase.fetch()
        getSkiDaysStatisticBySeasonUseCase.subscribeToAutoUpdate()
    }

    /**
     * Repeats the fetch only and leaves the auto-update subscription untouched.
     */
    fun loadData() {
        getSkiDaysStatisticBySeasonUseCase.fetch()
    }

    /**
     * Pairs with subscribeToAutoUpdate in init so that the subscription ends with the view model.
     */
    override fun onCleared() {
        getSkiDaysStatisticBySeasonUseCase.unsubscribeFromAutoUpdate()
        super.onCleared()
    }

    class Factory(
        private val environment: Environment,
        private val resources: Resources
    ) : ViewModelProvider.Factory {

        /**
         * The unchecked cast holds only because the isAssignableFrom check passed for this class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(SeasonStatisticsViewModel::class.java)) {
                SeasonStatisticsViewModel(
                    resources,
                    environment.appDatabase,
                    environment.userRepository,
                    environment.eventBus,
                    environment.appSettings
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
    }
}
