/*
 * Holds wallet filter criteria and applies them to orders, guest card info items and state groups,
 * with every empty list putting no constraint on its dimension. Order and guest card filtering
 * exclude each other: any order id empties the guest card result, and any guest card id empties
 * the order result. Being Parcelable, the whole criteria set can travel between Android
 * components.
 */
package com.meltero.ada.destinationrouting.filter

import androidx.annotation.StringRes
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import kotlin.Pair
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletFilterDetails(
    val orderIds: List<String> = emptyList(),
    val guestCardIds: List<Int> = emptyList(),
    val contentIds: List<String> = emptyList(),
    val states: List<State> = emptyList(),
    val categories: List<String> = emptyList(),
) : WalletFilter {
    /**
     * Pairs each filter criterion with its string key.
     */
    enum class WalletDeepLinkComponent(val id: String) {
        ORDER_ID("orderId"),
        GUESTCARD_ID("guestCardId"),
        CONTENT_ID("contentId"),
        STATE("state"),
        CATEGORIES("categories")
    }

    /**
     * Links each state's filter key to the string resource that isMatchingState compares against;
     * CLOSED uses the key "canceled".
     */
    enum class State(val filterId: String, @StringRes val titleResId: Int) {
        ACTIVE("active", R.string.Active),
        CLOSED("canceled", R.string.Closed),
        EXPIRED("expired", R.string.Expired),
        UPCOMING("upcoming", R.string.Upcoming),
        REDEEMED("redeemed", R.string.Redeemed),
        UNKNOWN("unknown", R.string.Unknown);

        companion object {
            /**
             * Exact, case-sensitive match on filterId; an unrecognised id yields null, not
             * UNKNOWN.
             */
            fun from(id: String): State? {
                return entries.firstOrNull { it.filterId == id }
            }
        }
    }

    /**
     * Keeps orders only when no guest card id is set and their order id is listed (or none are
     * listed), flattens them to items, then drops items outside the category or content lists.
     * Example: orderIds [A] with orders A and B returns only A's items.
     */
    override fun filterOrders(orders: List<Order>): List<OrderItem> {
        return orders
            .filter { guestCardIds.isEmpty() && (orderIds.isEmpty() || orderIds.contains(it.orderId)) }
            .map { it.items }
            .flatten()
            .filter { categories.isEmpty() || categories.any { category -> OrderModelType.findItem(category) == it.type } }
            .filter { contentIds.isEmpty() || contentIds.contains(it.contentId) }
    }

    /**
     * Requires no order id to be set. Categories compare against lowercased service category
     * names, so only lowercase entries can match, and a null service list counts as no match. A
     * content id matches the info item itself or any included or rebated service.
     */
    override fun filterGuestcardInfoItems(guestCardInfoItems: List<Pair<GuestcardInfoItem, Guestcard>>): List<Pair<GuestcardInfoItem, Guestcard>> {
        return guestCardInfoItems
            .filter { orderIds.isEmpty() && (guestCardIds.isEmpty() || guestCardIds.contains(it.second.id)) }
            .filter { item -> 
                if (categories.isEmpty()) 
                    true 
                else 
                    item.first.includedServices?.any { service -> categories.contains(service.category.name.lowercase()) } ?: false
                    || item.first.rebatedServices?.any { service -> categories.contains(service.category.name.lowercase()) } ?: false
            }
            .filter { item -> 
                contentIds.isEmpty() || contentIds.contains(item.first.contentId) || item.first.includedServices?.any { service -> contentIds.contains(service.contentId) } ?: false || item.first.rebatedServices?.any { service -> contentIds.contains(service.contentId) } ?: false
            }
    }

    /**
     * An empty states list accepts every group; states [ACTIVE] accepts only R.string.Active.
     */
    override fun isMatchingState(groupTitleResId: Int): Boolean {
        return states.isEmpty() || states.map { it.titleResId }.contains(groupTitleResId)
    }
}
