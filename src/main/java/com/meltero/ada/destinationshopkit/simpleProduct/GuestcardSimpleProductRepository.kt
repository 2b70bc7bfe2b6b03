/*
 * Adds addGuestcardData, taking an Int permission id, to the SimpleProductRepository contract.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

interface GuestcardSimpleProductRepository: SimpleProductRepository {
    fun addGuestcardData(guestcardServicePermissionId: Int)
}
