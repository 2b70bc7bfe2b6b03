/*
 * Holds map state shared between screens: the latest list of map items and a one-shot location
 * request. Both setters use postValue, so they can be called off the main thread. A factory
 * creates it with no dependencies.
 */
package com.meltero.ada.destinationmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

class SharedMapViewModel : ViewModel() {
    private val _contentItems = MutableLiveData<List<MapItem>>()
    /**
     * Each read returns a new LiveData over the source that skips a value equal to the previous
     * one, so posting the same list twice reaches observers once.
     */
    val contentItems: LiveData<List<MapItem>>
        get() = _contentItems.distinctUntilChanged()

    private val _location = MutableLiveData<SingleEvent<MapContentRequest.LocationInput>>()
    val location: LiveData<SingleEvent<MapContentRequest.LocationInput>> = _location

    /**
     * Wrapped in SingleEvent so a location is handled once even if observers subscribe again.
     */
    fun setLocation(locationInput: MapContentRequest.LocationInput) {
        _location.postValue(SingleEvent(locationInput))
    }

    fun setContentItems(items: List<MapItem>) {
        _contentItems.postValue(items)
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * Any class that cannot hold a SharedMapViewModel is rejected with an exception.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SharedMapViewModel::class.java)) {
                return SharedMapViewModel() as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
