/*
 * Builds the current user's ski-day statistics, split by season, and publishes them as LiveData
 * that moves through Loading, Success and Failure states. A refresh starts when `fetch` is called
 * directly, or automatically after `subscribeToAutoUpdate`. Automatic refreshes come from ski-pass
 * change events, changes of the current user and changes of the sync flag. `fetch` runs on the IO
 * dispatcher and computes overall totals and per-season rows in parallel. The posted list holds
 * the overall totals first, then one combined item, then every season row in reverse sort order.
 */
package cc.belbero.android.screens.seasonStatistics

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.screens.skidays.usecases.GetSkiDaysStatisticUseCase
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetSkiDaysStatisticBySeasonUseCase(
    private val coroutineScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val appDatabase: AppDatabase,
    private val appSettings: AppSettings,
    private val resources: Resources,
    private val eventBus: JamesEventBus,
) {

    private val getSkiDaysStatisticUseCase: GetSkiDaysStatisticUseCase by lazy {
        GetSkiDaysStatisticUseCase(appDatabase)
    }

    /**
     * Cached so that `unsubscribeFromAutoUpdate` removes the observers from the same
     * `distinctUntilChanged` instances they were added to; a fresh wrapper would not hold them.
     */
    private var userLiveData: LiveData<UserEntity>? = null
    private var syncLiveData: LiveData<Boolean>? = null

    private val _statisticItems =
        MutableLiveData<Resource<List<SeasonStatisticItem>>>()
    /**
     * Values are always set with `postValue`, so they reach observers on the main thread after a
     * short delay.
     */
    val statisticItems: LiveData<Resource<List<SeasonStatisticItem>>> = _statisticItems

    /**
     * `observeForever` ties the observers to no lifecycle, so they stay active until
     * `unsubscribeFromAutoUpdate` runs. Each observer gets the current value as soon as it is
     * added, if one exists, which triggers a `fetch`.
     */
    fun subscribeToAutoUpdate() {
        coroutineScope.launch(Dispatchers.IO) {
            eventBus.subscribe(SkiPassWasChanged::class)
                .collectLatest {
                    fetch()
                }
        }
        if (userLiveData == null) {
            userLiveData = userRepository.currentUser.distinctUntilChanged()
        }
        userLiveData?.observeForever(currentUserObserver)
        if (syncLiveData == null) {
            syncLiveData = appSettings.hasSynced.distinctUntilChanged()
        }
        syncLiveData?.observeForever(syncObserver)
    }

    /**
     * Only the two LiveData observers are removed here; the event-bus collector keeps running for
     * as long as `coroutineScope` lives.
     */
    fun unsubscribeFromAutoUpdate() {
        userLiveData?.removeObserver(currentUserObserver)
        syncLiveData?.removeObserver(syncObserver)
    }

    private val currentUserObserver = Observer<UserEntity?> {
        fetch()
    }

    private val syncObserver = Observer<Boolean> {
        fetch()
    }

    fun fetch() {
        // Reads the repository's own `currentUser`, not the cached wrapper, so this works even
        // before any subscription.
        val userId = userRepository.currentUser.value?.id
        // Without a user no coroutine is launched; a Failure is posted at once.
        if (userId == null) {
            val exception = IllegalStateException("Current user null!")
            _statisticItems.postValue(Resource.Failure(exception))
            return
        }

        coroutineScope.launch(Dispatchers.IO) {
            // Loading carries the last posted data, if any, so the screen can keep showing the
            // previous list while the new one is built.
            _statisticItems.postValue(Resource.Loading(_statisticItems.value?.data))

            // Ski days in resorts with a disabled graph are left out of the statistic.
            val disabledResorts = appDatabase.resortEntityDao().allWithDisabledGraph()
            val (seasonsWithSkiDays, skiingDaysBySeason) = getSkiDaysStatisticUseCase.fetch(
                disabledResorts,
                userId
            )

            // Season keys are strings, so they are sorted alphabetically rather than by date.
            val seasonsSorted = seasonsWithSkiDays.keys.sortedBy { it }

            // When there are no seasons, an empty Success is posted, with neither the totals item
            // nor the combined item.
            if (seasonsSorted.isEmpty()) {
                _statisticItems.postValue(
                    Resource.Success(emptyList())
                )
                return@launch
            }

            // Both `async` blocks are children of this job and run in parallel on IO. They only
            // read the shared inputs.
            val topStatisticAsync = async {
                calculateTopStatistic(disabledResorts, skiingDaysBySeason, seasonsSorted)
            }
            val seasonStatisticAsync = async {
                calculateSeasonsStatistics(disabledResorts, skiingDaysBySeason, seasonsSorted)
            }
            val result = mutableListOf<SeasonStatisticItem>()
            result.add(topStatisticAsync.await())

            // Reversing puts the season that sorts last first, e.g. sorted ["2021", "2022"] gives
            // the "2022" row first.
            val seasonStatisticsDesc = seasonStatisticAsync.await().reversed()
            result.add(
                ComplexStatisticUiModel.from(seasonStatisticsDesc, resources)
            )
            result.addAll(seasonStatisticsDesc)

            _statisticItems.postValue(
                Resource.Success(result)
            )
        }
    }

    internal fun calculateTopStatistic(
        disabledResorts: List<Int>,
        skiingDaysBySeason: Map<String, List<SkiingDayEntity>>,
        seasonsSorted: List<String>,
    ): SeasonStatisticItem {
        var overallSkiDays = 0
        var overallVerticalMeters = 0
        var overallDownhillDistance = 0.0
        var overallLiftRides = 0

        for (season in seasonsSorted) {
            val skiingDaysForSeason = skiingDaysBySeason[season] ?: emptyList()
            // Counts distinct dates, so two entries on the same date add 1. Unlike the other sums,
            // this count does not skip disabled resorts.
            overallSkiDays += skiingDaysForSeason.groupBy { it.date }.size
            overallVerticalMeters += getVerticalMeters(disabledResorts, skiingDaysForSeason)
            overallDownhillDistance += getDownHilDistance(disabledResorts, skiingDaysForSeason)
            overallLiftRides += getLiftRides(disabledResorts, skiingDaysForSeason)
        }

        return TopStatisticUiModel(
            overallSkiDays,
            overallVerticalMeters,
            overallDownhillDistance,
            overallLiftRides,
        )
    }

    internal fun calculateSeasonsStatistics(
        disabledResorts: List<Int>,
        skiingDaysBySeason: Map<String, List<SkiingDayEntity>>,
        seasonsSorted: List<String>,
    ): List<SeasonStatisticUiModel> {
        val result = arrayListOf<SeasonStatisticUiModel>()

        for (season in seasonsSorted) {
            val skiingDaysForSeason = skiingDaysBySeason[season] ?: emptyList()

            val skiDays = skiingDaysForSeason.groupBy { it.date }.size
            val verticalMeters = getVerticalMeters(disabledResorts, skiingDaysForSeason)
            val downhillDistance = getDownHilDistance(disabledResorts, skiingDaysForSeason)
            val liftRides = getLiftRides(disabledResorts, skiingDaysForSeason)

            result += SeasonStatisticUiModel(
                season,
                skiDays,
                verticalMeters,
                downhillDistance,
                liftRides,
            )
        }
        return result
    }

    /**
     * Each day is checked against `disabledResorts` with a linear `contains`.
     */
    private fun getVerticalMeters(
        disabledResorts: List<Int>,
        skiingDaysForSeason: List<SkiingDayEntity>,
    ) = skiingDaysForSeason
        .filter { !disabledResorts.contains(it.resortId) }
        .sumOf { skiingDay -> skiingDay.verticalMeters }

    /**
     * The summed `slopeDistance` is divided by 1000, so a sum of 12,500 becomes 12.5.
     */
    private fun getDownHilDistance(
        disabledResorts: List<Int>,
        skiingDaysForSeason: List<SkiingDayEntity>,
    ) = skiingDaysForSeason
        .filter { !disabledResorts.contains(it.resortId) }
        .sumOf { skiingDay -> skiingDay.slopeDistance } / 1000.0

    private fun getLiftRides(
        disabledResorts: List<Int>,
        skiingDaysForSeason: List<SkiingDayEntity>,
    ) = skiingDaysForSeason
        .filter { !disabledResorts.contains(it.resortId) }
        .sumOf { skiingDay -> skiingDay.liftRides }
}
