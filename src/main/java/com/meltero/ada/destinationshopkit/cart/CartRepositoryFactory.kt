/*
 * Picks the cart repository that matches the configured checkout API version and hands it the
 * matching checkout client from ShopApiClients.
 */
package com.meltero.ada.destinationshopkit.cart

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients

fun createCartRepository(
    configuration: Configurations.Configuration,
    shopApiClient: ShopApiClients,
): CartRepository {
    return when (configuration.shop.versions.checkout) {
        // Only V_3_0 selects the V3 client, and any other version value falls back to V2.
        Configurations.Configuration.Shop.Version.V_3_0 -> InMemoryCartRepositoryV3(shopApiClient.checkoutApiClientV3)
        else -> InMemoryCartRepositoryV2(shopApiClient.checkoutApiClientV2)
    }
}
