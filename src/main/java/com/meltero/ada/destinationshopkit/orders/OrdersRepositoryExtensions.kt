/*
 * Adds helpers for orders and the repository. people builds one Person per distinct identifier
 * from the supported items of every order, and supportedOrderItems keeps only items whose type is
 * in a fixed list. guestcardInfoItemsWithGuestcards flattens the repository's info items into item
 * and guestcard pairs. JvmName gives Java callers the class name OrdersRepositoryKt.
 */
@file:JvmName("OrdersRepositoryKt")

package com.meltero.ada.destinationshopkit.orders

import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import kotlin.collections.Collection
import kotlin.Pair

/**
 * associateBy keeps the last Person for each identifier, so the same guest in two orders yields
 * one entry. Every item without personData becomes Person.UNKNOWN, and these collapse together.
 */
val Collection<Order>.people: List<Person>
    get() = this
        .flatMap { order ->
            order.items.supportedOrderItems.map { it.personData ?: Person.UNKNOWN }
        }
        .associateBy {it.identifier }
        .values.toList()

/**
 * A null name or birthdate is rendered as the text "null" in the key, so a missing lastname still
 * produces a key rather than an empty part.
 */
val Person.identifier: String get() = "${firstname?.lowercase()}${lastname?.lowercase()}${birthdate?.getAsLocalDate()}"
/**
 * Uses the same format as Person.identifier, so a guestcard and a person with equal names and
 * birthdate get equal keys.
 */
val Guestcard.identifier: String get() = "${firstName.lowercase()}${lastName.lowercase()}${birthdate?.getAsLocalDate()}"
/**
 * Any type not listed below falls to else and is dropped.
 */
val List<OrderItem>.supportedOrderItems: List<OrderItem> get() = this.filter {
    when (it.type) {
        OrderModelType.SKI_PASS -> true
        OrderModelType.EVENT -> true
        OrderModelType.APARTMENT -> true
        OrderModelType.HOTEL -> true
        OrderModelType.SKI_RENTAL -> true
        OrderModelType.SKI_SCHOOL -> true
        OrderModelType.DEPOT -> true
        OrderModelType.PARKING -> true
        OrderModelType.MOUNTAIN_RAILWAY -> true
        OrderModelType.RESERVATION -> true
        OrderModelType.DAY_TRIP -> true
        OrderModelType.COUPON -> true
        else -> false
    }
}

fun OrdersRepository.guestcardInfoItemsWithGuestcards(): List<Pair<GuestcardInfoItem, Guestcard>> {
    // A null infoItems value, or an item with null guestcards, contributes nothing, so the result
    // is at worst an empty list.
    return infoItems.value?.flatMap { item ->
        item.guestcards.orEmpty().map { guestcard ->
            Pair(item, guestcard)
        }
    }.orEmpty()
}
