/*
 * Holds the latest device location for observers, and wraps each update in a new SingleEvent.
 */
package com.meltero.ada.destinationmap.util.location

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltero.ada.destinationfoundationkit.SingleEvent

class LocationViewModel : ViewModel() {

    private val _location = MutableLiveData<SingleEvent<Location>>()
    val location: LiveData<SingleEvent<Location>> = _location

    fun updateLocation(location: Location) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, only the last is kept.
        _location.postValue(SingleEvent(location))
    }
}
