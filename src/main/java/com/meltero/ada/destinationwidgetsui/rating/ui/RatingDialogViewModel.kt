/*
 * Backs the rating dialog. Once the user takes the positive or negative path, it stores a future
 * date threshold taken from that path's period in the rating data. It then posts a completion
 * event that the UI observes. Both save methods run in viewModelScope on the IO dispatcher, which
 * is why the events are sent with postValue. Factory supplies the settings store from the current
 * environment.
 */
package com.meltero.ada.destinationwidgetsui.rating.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStore
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.rating.RatingManager.RateViewData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingDialogViewModel(
    private val appRatingData: RateViewData,
    private val settingsStore: SettingsDataStore
) : ViewModel() {

    /**
     * The mutable backing field stays private, and only the read-only LiveData below is exposed.
     */
    private val _positiveCaseWasCompleted = MutableLiveData<SingleEvent<Boolean>>()
    val positiveCaseWasCompleted : LiveData<SingleEvent<Boolean>>
        get() = _positiveCaseWasCompleted

    private val _negativeCaseWasCompleted = MutableLiveData<SingleEvent<Boolean>>()
    val negativeCaseWasCompleted : LiveData<SingleEvent<Boolean>>
        get() = _negativeCaseWasCompleted

    fun savePositiveAppDateThreshold() {
        viewModelScope.launch(Dispatchers.IO) {
            appRatingData.positivePeriodDays?.let {
                // For example, positivePeriodDays = 7 gives 604,800,000 ms, so the threshold is
                // set to now plus seven days. A null period skips the store update entirely.
                val milliseconds = TimeUnit.DAYS.toMillis(it.toLong())
                settingsStore.updateAppDateThreshold(System.currentTimeMillis() + milliseconds)
            }
            // The completion event is still posted when the period is null, so the dialog's
            // observer is notified either way.
            _positiveCaseWasCompleted.postValue(SingleEvent(true))
        }
    }

    fun saveNegativeAppDateThreshold() {
        viewModelScope.launch(Dispatchers.IO) {
            appRatingData.negativePeriodDays?.let {
                val milliseconds = TimeUnit.DAYS.toMillis(it.toLong())
                settingsStore.updateAppDateThreshold(System.currentTimeMillis() + milliseconds)
            }
            // This mirrors the positive case, using negativePeriodDays and the negative event.
            _negativeCaseWasCompleted.postValue(SingleEvent(true))
        }
    }

    class Factory(private val appRatingData: RateViewData) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype of RatingDialogViewModel. Any
            // other class falls through to the exception.
            if (modelClass.isAssignableFrom(RatingDialogViewModel::class.java)) {
                return RatingDialogViewModel(appRatingData, DestinationWidgetUiEnvironment.current.dataStoreSettings) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
