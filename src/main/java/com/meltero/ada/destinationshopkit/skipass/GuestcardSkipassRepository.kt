/*
 * Skipass repository that also accepts guest card data for a given permission and guest card.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationshopkit.guestcard.model.SkipassTypeSpecific

public interface GuestcardSkipassRepository : SkipassRepository {
    public fun addGuestcardData(
        permissionId: Int,
        guestcardId: Int,
        typeSpecific: SkipassTypeSpecific
    )
}
