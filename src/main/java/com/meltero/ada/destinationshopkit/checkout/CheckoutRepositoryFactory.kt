/*
 * Builds the checkout repository that matches the configured checkout API version, pairing it with
 * that version's API client from ShopApiClients and the Resources it needs.
 */
package com.meltero.ada.destinationshopkit.checkout

import android.content.res.Resources
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.checkout.v2.CheckoutRepositoryV2
import com.meltero.ada.destinationshopkit.checkout.v3.CheckoutRepositoryV3

fun createCheckoutRepository(
    configuration: Configurations.Configuration,
    shopApiClient: ShopApiClients,
    resources: Resources
): CheckoutRepository {
    // Only V_3_0 selects the V3 repository. Every other version value falls back to V2, so a new
    // version entry takes the V2 path unless it gets its own branch here.
    return when(configuration.shop.versions.checkout) {
        Configurations.Configuration.Shop.Version.V_3_0 -> CheckoutRepositoryV3(shopApiClient.checkoutApiClientV3, resources)
        else -> CheckoutRepositoryV2(shopApiClient.checkoutApiClientV2, resources)
    }
}
