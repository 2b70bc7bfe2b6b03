/*
 * Picks which guestcard repository implementation to use, based on the configured shop version.
 */
package com.meltero.ada.destinationshopkit.guestcard

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.guestcard.v2.InMemoryGuestcardRepositoryV2
import com.meltero.ada.destinationshopkit.guestcard.v3.InMemoryGuestcardRepositoryV3

internal fun createGuestcardRepository(
    guestcardVersion: Configurations.Configuration.Shop.Version,
    clients: ShopApiClients,
): GuestcardRepository {
    return when (guestcardVersion) {
        // Only V_3_0 gets the V3 repository and client, and every other version falls back to V2.
        Configurations.Configuration.Shop.Version.V_3_0 -> InMemoryGuestcardRepositoryV3(clients.guestcardApiClientV3)
        else -> InMemoryGuestcardRepositoryV2(clients.guestcardApiClientV2)
    }
}
