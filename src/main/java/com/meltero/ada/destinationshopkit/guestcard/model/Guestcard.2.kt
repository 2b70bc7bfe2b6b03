package com.meltero.ada.destinationshopkit.guestcard.model

/**
 * Null when no CardType identifier equals type; the first match wins if identifiers repeat.
 */
val Guestcard.cardType get() = Guestcard.CardType.values().find { it.identifier == type }
