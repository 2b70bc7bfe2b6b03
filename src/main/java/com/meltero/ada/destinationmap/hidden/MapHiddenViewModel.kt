/*
 * Loads one map by its identifier off the main thread and derives two streams from it: a
 * center-and-radius location input and a navigation event wrapped in SingleEvent. Both derived
 * streams are built with switchMap on the private map stream, so neither produces anything until
 * the map has loaded. Navigation goes to filtered content only when the menu lookup yields a
 * section type and the map has a center and radius. Otherwise it falls back to plain map content.
 */
package com.meltero.ada.destinationmap.hidden

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.meltero.ada.destinationapikit.model.Location
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.repository.MapMenuRepository
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationmap.MapNavigation
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.isSingleMapMenuItem

import kotlinx.coroutines.Dispatchers

internal class MapHiddenViewModel internal constructor(
    mapIdentifier: ContentIdentifier.MapIdentifier,
    mapRepository: MapRepository,
    private val mapMenuRepository: MapMenuRepository
) : ViewModel() {

    internal class Factory(
        private val mapIdentifier: ContentIdentifier.MapIdentifier,
        private val mapRepository: MapRepository,
        private val mapMenuRepository: MapMenuRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only MapHiddenViewModel or one of its supertypes passes this check, so the unchecked
            // cast is reached only for a matching class and every other class throws.
            if (modelClass.isAssignableFrom(MapHiddenViewModel::class.java)) {
                return MapHiddenViewModel(mapIdentifier, mapRepository, mapMenuRepository) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    private val map: LiveData<Map> = liveData(Dispatchers.IO) {
        val result = mapRepository.singleMap(mapIdentifier.mapId)
        // A null map ends the block without emitting, so location and navigation never emit
        // either.
        result ?: return@liveData

        emit(result)
    }

    val location: LiveData<MapContentRequest.LocationInput.CenterRadius> = map.switchMap { map ->
        liveData(Dispatchers.Default) {
            val latitude = map.mapCenter?.latitude ?: return@liveData
            val longitude = map.mapCenter?.longitude ?: return@liveData
            // toInt truncates any fraction of the radius. A missing latitude, longitude or radius
            // leaves location without a value.
            val radius = map.radiusKilometer?.toInt() ?: return@liveData

            emit(MapContentRequest.LocationInput.CenterRadius(latitude, longitude, radius))
        }
    }

    val navigation: LiveData<SingleEvent<MapNavigation>> = map.switchMap { map ->
        liveData(Dispatchers.IO) {
            val item = mapIdentifier.isSingleMapMenuItem(map, mapMenuRepository)

            // A null section type selects MapContent, but a missing center or radius returns with
            // no navigation event at all.
            val navigation: MapNavigation = item.second?.let { sectionType ->
                val center = map.mapCenter ?: return@liveData
                val radiusKilometer = map.radiusKilometer ?: return@liveData

                MapNavigation.MapFilterContent(
                    map.id,
                    sectionType,
                    MapContentRequest.LocationInput.CenterRadius(
                        Location(center.latitude, center.longitude),
                        radiusKilometer.toInt()
                    ),
                    item.first
                )
            } ?: MapNavigation.MapContent

            emit(SingleEvent(navigation))
        }
    }
}
