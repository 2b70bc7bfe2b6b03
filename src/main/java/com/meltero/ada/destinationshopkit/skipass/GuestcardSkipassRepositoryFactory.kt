/*
 * Chooses the guest card skipass repository implementation from the configured guest card shop
 * version. It wires that implementation with the API client of the same version, plus the shared
 * traveller repository, resources and feature flags.
 */
package com.meltero.ada.destinationshopkit.skipass

import android.content.res.Resources

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.v2.InMemoryGuestcardSkipassRepositoryV2
import com.meltero.ada.destinationshopkit.skipass.v3.InMemoryGuestcardSkipassRepositoryV3
import com.meltero.ada.destinationuser.repository.TravellerRepository

/**
 * Reads only the guestCards version, not the skipass version used by createSkipassRepository, so
 * the two repositories can end up on different versions.
 */
public fun createGuestcardSkipassRepository(
    shopApiClient: ShopApiClients,
    travellerRepository: TravellerRepository,
    resources: Resources,
    configuration: Configurations.Configuration
): GuestcardSkipassRepository {
    // Only V_3_0 selects the V3 implementation; every other version value falls back to V2.
    return when (configuration.shop.versions.guestCards) {
        Configurations.Configuration.Shop.Version.V_3_0 -> {
            InMemoryGuestcardSkipassRepositoryV3(
                guestcardSkipassApiClientV3 = shopApiClient.guestcardSkipassApiClientV3,
                travellerRepository = travellerRepository,
                resources = resources,
                features = configuration.features
            )
        }
        else -> InMemoryGuestcardSkipassRepositoryV2(
            guestcardSkipassApiClientV2 = shopApiClient.guestcardSkipassApiClientV2,
            travellerRepository = travellerRepository,
            resources = resources,
            features = configuration.features
        )
    }
}
