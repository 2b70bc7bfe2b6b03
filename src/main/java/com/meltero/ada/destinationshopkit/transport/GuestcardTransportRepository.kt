/*
 * Transport repository that also takes guest card data, keyed by permission id and guest card id.
 */
package com.meltero.ada.destinationshopkit.transport

interface GuestcardTransportRepository : TransportRepository {
    fun addGuestcardData(permissionId: Int, guestcardId: Int)
}
