/*
 * Picks the guest card transport repository from the configured guest card shop version. It pairs
 * the shared transport client with the matching versioned guest card API client taken from the
 * shop clients, so the repository and its API client always share one version.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationconfiguration.configuration.Configurations.Configuration
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.transport.v2.InMemoryGuestcardTransportRepositoryV2
import com.meltero.ada.destinationshopkit.transport.v3.InMemoryGuestcardTransportRepositoryV3

fun createGuestcardTransportRepository(
    client: TransportApiClient,
    shopApiClient: ShopApiClients,
    configuration: Configuration,
): GuestcardTransportRepository {
    return when (configuration.shop.versions.guestCards) {
        Configuration.Shop.Version.V_3_0 -> {
            InMemoryGuestcardTransportRepositoryV3(
                client,
                shopApiClient.guestcardTransportApiClientV3,
            )
        }
        else -> {
            // Every version other than V_3_0 falls back to the V2 repository and the V2 API
            // client.
            InMemoryGuestcardTransportRepositoryV2(
                client,
                shopApiClient.guestcardTransportApiClientV2,
            )
        }
    }
}
