/*
 * Contract for local event data that extends the cart operations. It offers suspend loaders that
 * return Result, a synchronous nullable lookup by id and a way to clear local caches, and it
 * exposes the traveller repository as a property.
 */
package com.meltero.ada.destinationshopkit.localEvents

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent
import com.meltero.ada.destinationuser.repository.TravellerRepository

interface LocalEventsRepository : LocalEventCartRepository {

    val travellerRepository: TravellerRepository

    suspend fun loadContingents(id: Long, variantTypeId: Long): Result<List<LocalEventsContingent>>

    suspend fun loadLocalEvent(id: Long, permissionId: Int?): Result<LocalEvent>

    fun localEvent(id: Long): LocalEvent?

    fun clearLocalCaches()
}
