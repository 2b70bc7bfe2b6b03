/*
 * Declares suspend operations for depot data, each returning a Result: listing locations, fetching
 * one location, reading a room's variant dimensions and offers for a date range, and adding items
 * to a cart. It also inherits TicketRepository's members.
 */
package com.meltero.ada.destinationshopkit.depot

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.depot.model.cart.DepotCartRequestItem
import com.meltero.ada.destinationshopkit.depot.model.locations.DepotLocation
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferResponse
import com.meltero.ada.destinationshopkit.depot.model.variants.DepotVariantDimensions
import com.meltero.ada.destinationshopkit.tickets.TicketRepository
import java.util.Date

interface DepotRepository : TicketRepository {

    suspend fun locations(includeRooms: Boolean): Result<List<DepotLocation>>

    suspend fun location(id: String, includeRooms: Boolean): Result<DepotLocation>

    suspend fun variants(roomId: String, from: Date, to: Date): Result<DepotVariantDimensions>

    /**
     * Offers depend on the room, the date range, the permission type and the rental period
     * together.
     */
    suspend fun offers(
        roomId: String,
        from: Date,
        to: Date,
        permissionType: String,
        rentalPeriod: String
    ): Result<DepotOfferResponse>

    /**
     * Result<Void> signals only success or failure and carries no payload.
     */
    suspend fun addToCart(cartItems: List<DepotCartRequestItem>): Result<Void>
}
