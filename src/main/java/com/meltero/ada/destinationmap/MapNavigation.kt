/*
 * Lists where the map screen can navigate: back to map content, to a product or service provider
 * by id and title, or to filtered map content.
 */
package com.meltero.ada.destinationmap

import com.meltero.ada.destinationapikit.model.MapContentRequest

sealed class MapNavigation {
    object MapContent : MapNavigation()
    data class Product(val id: String, val title: String) : MapNavigation()
    data class ServiceProvider(val id: String, val title: String) : MapNavigation()
    data class MapFilterContent(
        val mapId: String,
        val mapMenuItemId: String,
        val locationInput: MapContentRequest.LocationInput,
        val hideBackButton: Boolean = false
    ) : MapNavigation()
}
