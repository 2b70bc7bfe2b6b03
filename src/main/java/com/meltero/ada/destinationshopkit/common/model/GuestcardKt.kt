/*
 * Finds the CardType whose identifier exactly equals type; an unknown or null type yields null.
 */
@file:JvmName("GuestcardKt")

package com.meltero.ada.destinationshopkit.common.model

val Guestcard.cardType: Guestcard.CardType?
    get() {
        for (cardType in Guestcard.CardType.values()) {
            if (cardType.identifier == this.type) {
                return cardType
            }
        }
        return null
    }
