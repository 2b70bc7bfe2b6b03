/*
 * Picks the in-memory repository and matching API client for guest card products from the
 * configured shop version.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.simpleProduct.v2.InMemoryGuestcardSimpleProductRepositoryV2
import com.meltero.ada.destinationshopkit.simpleProduct.v3.InMemoryGuestcardSimpleProductRepositoryV3

fun createGuestcardSimpleProductRepository(shopApiClient: ShopApiClients, configuration: Configurations.Configuration): GuestcardSimpleProductRepository {
    // Only V_3_0 selects the V3 repository and client; every other value, including any version
    // added later, falls back to V2.
    return when (configuration.shop.versions.guestCards) {
        Configurations.Configuration.Shop.Version.V_3_0 -> InMemoryGuestcardSimpleProductRepositoryV3(shopApiClient.guestcardSimpleProductApiClientV3)
        else -> InMemoryGuestcardSimpleProductRepositoryV2(shopApiClient.guestcardSimpleProductApiClientV2)
    }
}
