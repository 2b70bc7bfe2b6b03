/*
 * Builds the ordered list of main-page tabs from the current user's latest skiing day and the
 * season statistics, and exposes it as tabItems. The user is mapped to an id and switched to the
 * DAO's latest-day query, then de-duplicated and combined with the use case's statistic items;
 * each emission builds a fresh list. The use case runs in viewModelScope, is fetched and
 * subscribed in init, and unsubscribed in onCleared. onCleared also calls the delegate's
 * onCanceled; other delegate members come from familyMembersDelegate.
 */
package cc.belbero.android.screens.feedContainer

import android.content.res.Resources
import android.os.Bundle
import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.android.components.popup.family.delegate.FamilyMembersDelegate
import cc.belbero.android.screens.feedContainer.MainPageTab.FEED
import cc.belbero.android.screens.feedContainer.MainPageTab.SEASON_STATISTIC
import cc.belbero.android.screens.feedContainer.MainPageTab.SKIING_DAYS
import cc.belbero.android.screens.feedContainer.MainPageTab.TODAY
import cc.belbero.android.screens.seasonStatistics.GetSkiDaysStatisticBySeasonUseCase
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.screens.skiday.today.SkidayFragmentArguments
import cc.belbero.skilineuikit.screens.skiday.today.TodayFragment

import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationfoundationkit.extensions.combineAndCompute

class FeedContainerViewModel(
    resources: Resources,
    appDatabase: AppDatabase,
    userRepository: UserRepository,
    eventBus: JamesEventBus,
    appSettings: AppSettings,
    familyMembersDelegate: FamilyMembersDelegate,
    private val debugSettings: DebugSettings
) : ViewModel(), FamilyMembersDelegate by familyMembersDelegate {

    private val getSkiDaysStatisticBySeasonUseCase: GetSkiDaysStatisticBySeasonUseCase = GetSkiDaysStatisticBySeasonUseCase(
        viewModelScope, userRepository, appDatabase, appSettings, resources, eventBus
    )

    /**
     * A null user gives a null id, which maps to no query rather than a query for a missing user.
     */
    private val _tabItems = userRepository.currentUser.map { user: UserEntity? -> user?.id }.switchMap { id -> id?.let { appDatabase.skiingDayEntityDao().latestForUser(it) } }.distinctUntilChanged().combineAndCompute(
        getSkiDaysStatisticBySeasonUseCase.statisticItems
    ) { latestSkiingDay, seasonStatistics ->
        mutableListOf<MainPageTabUiModel>().apply {
            // && binds tighter than ||, so this reads forceTodayView OR (a latest day exists AND
            // it is today). With forceTodayView on but no skiing day, the let below still yields
            // null and no TODAY tab is added.
            val fragmentArgs = if (debugSettings.forceTodayView || latestSkiingDay != null && DateUtils.isToday(latestSkiingDay.date.time)) {
                latestSkiingDay?.let {
                    SkidayFragmentArguments(
                        skiingDayId = latestSkiingDay.id.toLong(),
                        userId = null,
                        ticketId = latestSkiingDay.ticketId
                    )
                }
            } else null

            // The bundle is filled through TodayFragment's companion, and TodayBundleParser lets
            // the adapter compare these arguments by value.
            fragmentArgs?.let { args ->
                add(
                    MainPageTabUiModel(
                        mainPageTab = TODAY,
                        bundle = with(TodayFragment) { Bundle().fillInArguments(args) },
                        parser = TodayBundleParser()
                    )
                )
            }

            // FEED and SKIING_DAYS are always present, so the order is TODAY (optional), FEED,
            // SKIING_DAYS, then SEASON_STATISTIC (optional).
            add(MainPageTabUiModel(mainPageTab = FEED))
            add(MainPageTabUiModel(mainPageTab = SKIING_DAYS))

            // Null statistics, null data or an empty data list all leave out the statistics tab.
            if (!seasonStatistics?.data.isNullOrEmpty())
                add(MainPageTabUiModel(mainPageTab = SEASON_STATISTIC))
        }.toList()
    }

    val tabItems: LiveData<List<MainPageTabUiModel>> = _tabItems

    init {
        getSkiDaysStatisticBySeasonUseCase.fetch()
        getSkiDaysStatisticBySeasonUseCase.subscribeToAutoUpdate()
    }

    override fun onCleared() {
        getSkiDaysStatisticBySeasonUseCase.unsubscribeFromAutoUpdate()
        onCanceled()
        super.onCleared()
    }

    /**
     * All dependencies except resources and the delegate are read from Environment.current at
     * creation time.
     */
    class Factory(
        private val resource: Resources,
        private val delegate: FamilyMembersDelegate
    ) : ViewModelProvider.Factory {

        /**
         * The result is cast to whatever T is requested, without checking modelClass.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FeedContainerViewModel(
                resources = resource,
                appDatabase = Environment.current.appDatabase,
                userRepository = Environment.current.userRepository,
                eventBus = Environment.current.eventBus,
                appSettings = Environment.current.appSettings,
                familyMembersDelegate = delegate,
                debugSettings = Environment.current.debugSettings
            ) as T
    }
}
