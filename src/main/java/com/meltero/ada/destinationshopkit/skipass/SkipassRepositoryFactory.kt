/*
 * Chooses the skipass repository implementation from the configured skipass shop version. It
 * builds that implementation with the API client for the same version, and all three choices share
 * the traveller repository, resources and feature flags.
 */
package com.meltero.ada.destinationshopkit.skipass

import android.content.res.Resources

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.v2.InMemorySkipassRepositoryV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.InMemorySkipassRepositoryV3
import com.meltero.ada.destinationshopkit.skipass.v5.InMemorySkipassRepositoryV5
import com.meltero.ada.destinationuser.repository.TravellerRepository

/**
 * Reads the skipass version, independent of the guestCards version used by
 * createGuestcardSkipassRepository.
 */
public fun createSkipassRepository(
    configuration: Configurations.Configuration,
    travellerRepository: TravellerRepository,
    shopApiClient: ShopApiClients,
    resources: Resources
): SkipassRepository {
    // V_5_0 and V_3_0 each get their own implementation; any other version value falls back to V2.
    return when (configuration.shop.versions.skipass) {
        // Only the selected branch runs, so only that version's client is read from
        // ShopApiClients.
        Configurations.Configuration.Shop.Version.V_5_0 -> {
            InMemorySkipassRepositoryV5(
                skipassApiClient = shopApiClient.skipassApiClientV5,
                travellerRepository = travellerRepository,
                resources = resources,
                features = configuration.features
            )
        }
        Configurations.Configuration.Shop.Version.V_3_0 -> {
            InMemorySkipassRepositoryV3(
                skipassApiClient = shopApiClient.skipassApiClientV3,
                travellerRepository = travellerRepository,
                resources = resources,
                features = configuration.features
            )
        }
        else -> {
            InMemorySkipassRepositoryV2(
                skipassApiClient = shopApiClient.skipassApiClientV2,
                travellerRepository = travellerRepository,
                resources = resources,
                features = configuration.features
            )
        }
    }
}
