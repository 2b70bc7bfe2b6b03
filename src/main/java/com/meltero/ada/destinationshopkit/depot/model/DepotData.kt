/*
 * Stores offer responses and locations in two insertion-ordered maps, each keyed by a data class
 * whose generated equality and hashing compare every constructor field.
 */
package com.meltero.ada.destinationshopkit.depot.model

import com.meltero.ada.destinationshopkit.depot.model.locations.DepotLocation
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferResponse
import java.util.Date

class DepotData {

    var offers: MutableMap<OfferKey, DepotOfferResponse> = LinkedHashMap()
    var locations: MutableMap<LocationKey, DepotLocation> = LinkedHashMap()

    data class OfferKey(
            val roomId: String,
            val from: Date,
            val to: Date,
            val permissionType: String,
            val rentalPeriod: String
    )

    /**
     * The same location id with and without rooms makes two separate entries.
     */
    data class LocationKey(
            val locationId: String,
            val includeRooms: Boolean
    )
}
