package com.meltero.ada.destinationwalletui.routing

import com.meltero.ada.destinationfoundationkit.util.queryParamsList
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationrouting.filter.WalletFilterCreator
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails.WalletDeepLinkComponent

import java.net.URI

/**
 * Reads a wallet link's query (orderId, guestCardId, contentId, state, categories; each may repeat
 * or hold a comma-separated list) into [WalletFilterDetails]. A link without any of them gives no
 * filter.
 */
class DefaultWalletFilterCreator : WalletFilterCreator {

    override fun create(uri: URI): WalletFilter? {
        val params = uri.queryParamsList
        fun values(component: WalletDeepLinkComponent): List<String> = params
            .filter { (key, _) -> key == component.id }
            .flatMap { (_, value) -> value.split(",") }
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        val filter = WalletFilterDetails(
            orderIds = values(WalletDeepLinkComponent.ORDER_ID),
            guestCardIds = values(WalletDeepLinkComponent.GUESTCARD_ID).mapNotNull { it.toIntOrNull() },
            contentIds = values(WalletDeepLinkComponent.CONTENT_ID),
            states = values(WalletDeepLinkComponent.STATE).mapNotNull { WalletFilterDetails.State.from(it) },
            categories = values(WalletDeepLinkComponent.CATEGORIES)
        )
        return filter.takeUnless { it == WalletFilterDetails() }
    }
}
