/*
 * Loads routes for a route key and exposes them as a LiveData resource that starts out loading. On
 * success the repository's routes pass through TransportRouteDeciderAndCombiner.outwardRoutes; on
 * failure the exception is wrapped in a failure resource.
 */
package com.meltero.ada.destinationticketui.transportRoutePicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.transport.RouteItem
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.TransportRouteDeciderAndCombiner
import kotlinx.coroutines.launch

class TransportRoutePickerViewModel(
    private val transportRepository: TransportRepository
) : ViewModel() {

    val resource = MutableLiveData<Resource<List<RouteItem>>>(Resource.Loading(null))

    fun searchRoutes(routesKey: TransportRepository.RouteIdentifier) {
        // The previous data is kept while loading, so a repeated search leaves the old routes
        // available.
        resource.postValue(Resource.Loading(resource.value?.data))

        // Each call launches its own coroutine, which is cancelled with the ViewModel; earlier
        // searches keep running, and the last one to finish sets the value.
        viewModelScope.launch {
            resource.postValue(
                when (val result = transportRepository.findRoutes(routesKey)) {
                    is Result.Success -> Resource.initWithCompletion { TransportRouteDeciderAndCombiner.outwardRoutes(result.value) }
                    is Result.Failure -> Resource.Failure(result.exception)
                }
            )
        }
    }
}
