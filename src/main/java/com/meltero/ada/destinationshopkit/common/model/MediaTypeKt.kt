/*
 * Adds two extensions to MediaType.Value: whether a medium is personal, and a card-number regex
 * that only KEYCARD, JSR_CARD and TICKET_CORNER define.
 */
@file:JvmName("MediaTypeKt")

package com.meltero.ada.destinationshopkit.common.model

/**
 * This when has no else branch, so adding a Value constant fails to compile until it is classified
 * here.
 */
fun MediaType.Value.isPersonal() = when (this) {
    MediaType.Value.JSR_CARD,
    MediaType.Value.KEYCARD,
    MediaType.Value.TICKET_CORNER,
    MediaType.Value.SWISSPASS,
    MediaType.Value.VOUCHER,
    -> true
    MediaType.Value.MOBILE_FLOW,
    MediaType.Value.PICKUP,
    MediaType.Value.MAILING,
    MediaType.Value.GROUP_PICKUP -> false
}

val MediaType.Value.pattern get() = when (this) {
    MediaType.Value.KEYCARD -> "^[0-9]([- ]?[0-9]){21,22}"
    MediaType.Value.JSR_CARD -> "([a-zA-Z0-9]+[- ]){2}[a-zA-Z0-9]+"
    MediaType.Value.TICKET_CORNER -> "[0-9]{2}[- ]?([0-9]{3}[- ]?){2}[0-9]{3}"
    else -> null
}
