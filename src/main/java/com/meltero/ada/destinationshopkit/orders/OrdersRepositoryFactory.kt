/*
 * Picks the repository implementation from the configured customer shop version. V_3_0 and V_5_0
 * get their matching shared-preferences repositories and API clients, and every other version
 * falls back to the V2 repository and client.
 */
package com.meltero.ada.destinationshopkit.orders

import android.content.Context
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients

fun createOrdersRepository(configuration: Configurations.Configuration, shopApiClient: ShopApiClients, context: Context): OrdersRepository =
    when (configuration.shop.versions.customer) {
        Configurations.Configuration.Shop.Version.V_3_0 -> SharedPreferencesOrdersRepositoryV3(context, shopApiClient.customerApiClientV3)
        Configurations.Configuration.Shop.Version.V_5_0 -> SharedPreferencesOrdersRepositoryV5(context, shopApiClient.customerApiClientV5)
        else -> SharedPreferencesOrdersRepositoryV2(context, shopApiClient.customerApiClientV2)
    }
