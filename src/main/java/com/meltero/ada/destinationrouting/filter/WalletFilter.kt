/*
 * Contract for a Parcelable wallet filter: it narrows orders down to their items, narrows guest
 * card info items that stay paired with their cards, and tests group titles against states.
 */
package com.meltero.ada.destinationrouting.filter

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import kotlin.Pair

interface WalletFilter: Parcelable {
    fun filterOrders(orders: List<Order>): List<OrderItem>
    fun filterGuestcardInfoItems(guestCardInfoItems: List<Pair<GuestcardInfoItem, Guestcard>>): List<Pair<GuestcardInfoItem, Guestcard>>
    /**
     * Takes a string resource id of a group title.
     */
    fun isMatchingState(groupTitleResId: Int): Boolean
}
