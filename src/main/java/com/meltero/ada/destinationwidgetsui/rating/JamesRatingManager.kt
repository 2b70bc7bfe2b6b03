/*
 * Decides whether the app-rating prompt should appear for a named event and publishes that
 * decision as LiveData. showRateViewIfNeeded calls isTimeToShowRateView unless forced, then posts
 * the result. The decision combines the rating config with a date threshold read from the settings
 * store.
 */
package com.meltero.ada.destinationwidgetsui.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStore
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.rating.RatingManager.RateViewData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class JamesRatingManager(
    private val appRatingConfig: Configurations.Configuration.AppRating,
    private val settingsDataStore: SettingsDataStore = DestinationWidgetUiEnvironment.current.dataStoreSettings
) : RatingManager {

    private val _showRatingUiLiveData = MutableLiveData<SingleEvent<RateViewData>>()
    override val showRatingUiLiveData: LiveData<SingleEvent<RateViewData>>
        get() = _showRatingUiLiveData

    override suspend fun isTimeToShowRateView(eventName: String): RateViewData = withContext(Dispatchers.IO) {
        if (!appRatingConfig.enabled) {
            return@withContext (RateViewData.formRateAppConfig(appRatingConfig, false))
        }

        // A non-empty event list acts as an allow-list: an event that is missing or mapped to
        // false returns display=false, while a null or empty list lets every event through.
        appRatingConfig.list?.takeIf { it.isNotEmpty() }?.let {
            if (appRatingConfig.list?.get(eventName) != true) {
                return@withContext (RateViewData.formRateAppConfig(appRatingConfig, false))
            }
        }

        val dataStoreThreshold = settingsDataStore.rateAppDateThreshold.first()

        // With no stored threshold the view is shown; otherwise it is shown only once the current
        // time in milliseconds reaches the threshold, e.g. threshold 1000 and now 999 gives false.
        val displayView = dataStoreThreshold?.let { threshold ->
            System.currentTimeMillis() >= threshold
        } ?: true

        RateViewData.formRateAppConfig(appRatingConfig, displayView)
    }

    override suspend fun showRateViewIfNeeded(eventName: String, forceShow: Boolean) {
        withContext(Dispatchers.IO) {
            val showRateView = if (forceShow) {
                true
            } else {
                isTimeToShowRateView(eventName).display
            }

            // postValue is needed because this block runs on Dispatchers.IO, not the main thread.
            _showRatingUiLiveData.postValue(
                SingleEvent(
                    RateViewData.formRateAppConfig(appRatingConfig, showRateView)
                )
            )
        }
    }

}
