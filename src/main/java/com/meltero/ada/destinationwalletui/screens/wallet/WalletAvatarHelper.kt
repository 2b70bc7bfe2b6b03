/*
 * Builds the avatar strip and the per-avatar wallet contents for the wallet screen.
 * getPotentialAvatarItems turns the repository's people and the guest card holders into avatar
 * items, always including the main user, and keeps only avatars that have something to handle.
 * getWalletItemsForAvatarMap turns each avatar's order items and guest cards into UI models and
 * buckets them by State. It then emits header-plus-group sections in a fixed state order. The
 * second method makes one map entry per avatar it receives, so an avatar dropped by the first
 * method gets no wallet section when that result is passed in.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.content.res.Resources
import androidx.annotation.StringRes

import com.meltero.ada.destinationbaseui.widget.AvatarItemView
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails.State
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.orders.identifier
import com.meltero.ada.destinationshopkit.orders.supportedOrderItems
import com.meltero.ada.destinationuser.model.User

object WalletAvatarHelper {

    fun getPotentialAvatarItems(
        ordersRepository: OrdersRepository,
        orderItemsToHandle: List<OrderItem>,
        guestCardInfoItemsToHandle: List<Pair<GuestcardInfoItem, Guestcard>>,
        guestCardInfoItems: List<Pair<GuestcardInfoItem, Guestcard>>,
        resources: Resources,
        mainUser: User
    ): List<AvatarItemView.Item> {
        // people is read once as a snapshot. When it is null the list starts empty and only the
        // fallback main user below is added.
        val persons = ordersRepository.people.value

        // Any person for whom toAvatarItem returns null is skipped.
        val potentialAvatarItems = persons?.mapNotNull { person ->
            val isMainUser = person.isMainUser(mainUser)
            person.toAvatarItem(isMainUser)
        }?.toMutableList() ?: mutableListOf()

        // Fallback: the main user always has to be shown in the UI
        if (potentialAvatarItems.none { it.isMainUser }) {
            potentialAvatarItems += AvatarItemView.Item(
                mainUser.identifier,
                mainUser.initials,
                null,
                XMLText.Text(mainUser.firstName)
            ).apply { isMainUser = true }
        }

        // Every guest card in guestCardInfoItems becomes a candidate, even one not in
        // guestCardInfoItemsToHandle. The filter below removes avatars with nothing to handle.
        val guestcardAvatarItems = guestCardInfoItems.map { it.second.toAvatarItem() }

        potentialAvatarItems += guestcardAvatarItems

        // toSet drops items equal to one already seen and keeps first-occurrence order. An avatar
        // survives if it is the main user, owns a guest card to handle, or owns an order item to
        // handle. Order items without personData count for the main user, so an order item with
        // null personData keeps only the main user's avatar. The final order is by
        // case-insensitive display name resolved from resources, so the main user is not pinned
        // first.
        return potentialAvatarItems.toSet()
            .filter { avatarItem ->
                avatarItem.id == mainUser.identifier
                        || guestCardInfoItemsToHandle.map { it.second.identifier }
                    .contains(avatarItem.id)
                        || orderItemsToHandle.map { it.personData?.identifier ?: mainUser.identifier }
                    .contains(avatarItem.id)
            }
            .sortedBy { it.name.text(resources).toString().lowercase() }
    }

    fun getWalletItemsForAvatarMap(
        ordersRepository: OrdersRepository,
        orders: List<Order>,
        orderItemsToHandle: List<OrderItem>,
        guestCardInfoItemsToHandle: List<Pair<GuestcardInfoItem, Guestcard>>,
        walletFilter: WalletFilter?,
        potentialAvatarItems: List<AvatarItemView.Item>,
        features: Configurations.Configuration.Features,
        mobileFlowActiveItemId: String?
    ): Map<AvatarItemView.Item, List<WalletItem>> {
        val walletItemsPerUser = mutableMapOf<AvatarItemView.Item, List<WalletItem>>()

        potentialAvatarItems.forEach { avatarItem ->
            val personId = avatarItem.id
            val walletItemUiModels = mutableListOf<WalletItemUiModel>()

            // Only the main user's avatar collects order items whose person is missing or
            // anonymous. These items appear in the main user's wallet instead of being dropped.
            val orderItemsFromUnknownUsers = if (avatarItem.isMainUser) {
                orderItemsToHandle
                    .supportedOrderItems
                    .filter { orderItem ->
                        val person = orderItem.personData
                        person == null || person.isAnonymous()
                    }
            } else {
                emptyList()
            }
            // A null personData maps to Person.UNKNOWN's identifier here. This list is only used
            // as a membership lookup below, so an item listed twice still yields one model.
            val orderItemsFromPerson = (orderItemsToHandle
                .supportedOrderItems
                .filter { orderItem -> (orderItem.personData ?: Person.UNKNOWN).identifier == personId } + orderItemsFromUnknownUsers)

            // Walking orders and their items, rather than orderItemsFromPerson, makes the models
            // follow order and item order and pairs each model with its owning order. An item not
            // found in any of the given orders produces nothing.
            orders.forEach { order ->
                val orderItemsForPerson = order.items.filter { orderItemsFromPerson.contains(it) }

                orderItemsForPerson.forEach { orderItem ->
                    val walletItemUiModel = WalletItemUiModel.create(
                        order = order,
                        orderItem = orderItem,
                        ordersRepository = ordersRepository,
                        isDepotEnabled = features.depot,
                        isParkingEnabled = features.parking,
                        isCouponEnabled = features.coupon,
                        isMobileFlowActivated = mobileFlowActiveItemId == orderItem.orderItemId
                    )
                    // A null result from create is skipped, so that order item shows nothing in
                    // the wallet.
                    walletItemUiModel?.let { walletItemUiModels.add(it) }
                }
            }

            // Guest cards are ordered with the latest validUntil first, and groupBy keeps this
            // order inside each state group.
            val guestCardInfoItemsForPerson =
                guestCardInfoItemsToHandle
                    .filter { guestCardInfoItem ->
                        guestCardInfoItem.second.identifier == personId
                    }
                    .sortedByDescending { guestcardInfoItem -> guestcardInfoItem.second.validUntil }

            val stateAndWalletItemUiModel = guestCardInfoItemsForPerson.map { (guestcardInfoItem, guestcard) ->
                val guestcardInfoItemUiModel =
                    WalletItemUiModel.create(
                        guestcard = guestcard,
                        title = guestcardInfoItem.name

                    )
                val state = guestcardInfoItemUiModel.state
                state to guestcardInfoItemUiModel
            }

            val groupsForGuestcard =
                stateAndWalletItemUiModel.groupBy({ it.first }, { it.second })

            val states = mutableListOf<WalletItem>()

            val activeGuestCard = mutableListOf<WalletItemUiModel>()
            val upcomingGuestCard = mutableListOf<WalletItemUiModel>()
            val expiredGuestCard = mutableListOf<WalletItemUiModel>()
            val closedGuestCard = mutableListOf<WalletItemUiModel>()
            val redeemedGuestCard = mutableListOf<WalletItemUiModel>()
            val unknownGuestCard = mutableListOf<WalletItemUiModel>()

            // Guest cards fill the buckets before the order item models below, so within a state
            // section guest cards come first. States outside the six handled ones are not shown.
            groupsForGuestcard.keys.forEach { state ->
                groupsForGuestcard[state]?.let {
                    when (state) {
                        State.ACTIVE -> activeGuestCard.addAll(it)
                        State.UPCOMING -> upcomingGuestCard.addAll(it)
                        State.EXPIRED -> expiredGuestCard.addAll(it)
                        State.CLOSED -> closedGuestCard.addAll(it)
                        State.REDEEMED -> redeemedGuestCard.addAll(it)
                        State.UNKNOWN -> unknownGuestCard.addAll(it)
                        else -> Unit
                    }
                }
            }

            walletItemUiModels.forEach { walletItemUiModel ->
                when (walletItemUiModel.state) {
                    State.ACTIVE -> activeGuestCard.add(walletItemUiModel)
                    State.UPCOMING -> upcomingGuestCard.add(walletItemUiModel)
                    State.EXPIRED -> expiredGuestCard.add(walletItemUiModel)
                    State.CLOSED -> closedGuestCard.add(walletItemUiModel)
                    State.REDEEMED -> redeemedGuestCard.add(walletItemUiModel)
                    State.UNKNOWN -> unknownGuestCard.add(walletItemUiModel)
                    else -> Unit
                }
            }

            // Sections are always emitted in this fixed state order. The title resource id passed
            // here is also the key that walletFilter matches against.
            with(states) {
                addGroupToItems(activeGuestCard, State.ACTIVE.titleResId, walletFilter)
                addGroupToItems(upcomingGuestCard, State.UPCOMING.titleResId, walletFilter)
                addGroupToItems(expiredGuestCard, State.EXPIRED.titleResId, walletFilter)
                addGroupToItems(closedGuestCard, State.CLOSED.titleResId, walletFilter)
                addGroupToItems(redeemedGuestCard, State.REDEEMED.titleResId, walletFilter)
                addGroupToItems(unknownGuestCard, State.UNKNOWN.titleResId, walletFilter)
            }

            // Each avatar gets an entry, even one whose list is empty because nothing matched.
            walletItemsPerUser[avatarItem] = states
        }

        return walletItemsPerUser
    }

    private fun MutableList<WalletItem>.addGroupToItems(
        group: List<WalletItemUiModel>,
        @StringRes groupTitleResId: Int,
        walletFilter: WalletFilter?
    ) {
        // A section is skipped when it is empty, or when a filter is set and does not match the
        // section's title resource id. A null filter shows every non-empty section.
        if (group.isNotEmpty() && (walletFilter == null || walletFilter.isMatchingState(groupTitleResId))) {
            this += WalletItem.Header(groupTitleResId)
            // Empty sub-lists are dropped, so no Group is added without items. The header is still
            // added when every sub-list turns out empty.
            this += group.sort.group.filter { it.isNotEmpty() }.map { WalletItem.Group(it) }
        }
    }
}
