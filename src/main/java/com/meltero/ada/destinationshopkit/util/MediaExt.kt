/*
 * Maps each MediaType.Value to its display resources: label string ids, general title and
 * description string ids, acquisition icon drawables, a sort order and a resolved label string.
 * GROUP_PICKUP has no resources, so the Int properties return -1 for it and label returns null.
 * Callers must check for these before passing an id to Resources. Each when is an expression with
 * no else branch, so a new enum value will not compile until it has a branch in every one.
 */
package com.meltero.ada.destinationshopkit.util

import android.content.res.Resources

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.MediaType.Value.*

val MediaType.Value.labelId: Int
    get() {
        return when (this) {
            KEYCARD -> R.string.Keycard
            JSR_CARD -> R.string.jsrcard
            TICKET_CORNER -> R.string.Ticketcorner
            // -1 is no valid resource id; it marks GROUP_PICKUP as having no label.
            GROUP_PICKUP -> -1
            MOBILE_FLOW -> R.string.Mobile_Ticket
            PICKUP -> R.string.Pickup
            SWISSPASS -> R.string.SwissPass
            VOUCHER -> R.string.Voucher
            MAILING -> R.string.Delivery
        }
    }

val MediaType.Value.titleGeneral: Int
    get() {
        return when (this) {
            // KEYCARD, JSR_CARD and TICKET_CORNER share the keycard general title.
            KEYCARD -> R.string.keycard_title_general
            JSR_CARD -> R.string.keycard_title_general
            TICKET_CORNER -> R.string.keycard_title_general
            GROUP_PICKUP -> -1
            MOBILE_FLOW -> R.string.Use_your_phone_as_ticket
            PICKUP -> R.string.pickup_general
            SWISSPASS -> R.string.swisspass_title_general
            VOUCHER -> R.string.voucher_title_general
            MAILING -> R.string.mailing_title_general
        }
    }

/**
 * Resolves the same strings as labelId, except that GROUP_PICKUP yields null instead of a lookup
 * of -1.
 */
fun MediaType.Value.label(resources: Resources): String? {
    return when (this) {
        KEYCARD -> resources.getString(R.string.Keycard)
        JSR_CARD -> resources.getString(R.string.jsrcard)
        TICKET_CORNER -> resources.getString(R.string.Ticketcorner)
        MOBILE_FLOW -> resources.getString(R.string.Mobile_Ticket)
        PICKUP -> resources.getString(R.string.Pickup)
        SWISSPASS -> resources.getString(R.string.SwissPass)
        VOUCHER -> resources.getString(R.string.Voucher)
        MAILING -> resources.getString(R.string.Delivery)
        GROUP_PICKUP -> null
    }
}

val MediaType.Value.descriptionGeneral: Int
    get() {
        return when (this) {
            // The three card types reuse the keycard title string as their description, the same
            // id that titleGeneral returns for them.
            KEYCARD -> R.string.keycard_title_general
            JSR_CARD -> R.string.keycard_title_general
            TICKET_CORNER -> R.string.keycard_title_general
            GROUP_PICKUP -> -1
            MOBILE_FLOW -> R.string.Turn_your_smartphone_short
            PICKUP -> R.string.pickup_text_general
            SWISSPASS -> R.string.swisspass_text_general
            VOUCHER -> R.string.voucher_text_general
            MAILING -> R.string.mailing_text_general
        }
    }

val MediaType.Value.acquisitionIconResourceId: Int
    get() {
        return when (this) {
            KEYCARD -> R.drawable.ic_acquisition_type_keycard
            JSR_CARD -> R.drawable.ic_acquisition_jsr_thumb
            TICKET_CORNER -> R.drawable.ic_acquisition_ticketcorner
            GROUP_PICKUP -> -1
            MOBILE_FLOW -> R.drawable.ic_acquisition_type_mobileflow
            PICKUP -> R.drawable.ic_acquisition_type_pickup
            SWISSPASS -> R.drawable.ic_acquisition_type_swisspass
            VOUCHER -> R.drawable.ic_acquisition_type_voucher
            MAILING -> R.drawable.ic_acquisition_type_delivery
        }
    }

/**
 * Sort rank: MOBILE_FLOW 0, PICKUP 1, KEYCARD 2, JSR_CARD 3, TICKET_CORNER 4, SWISSPASS 5, MAILING
 * 6, VOUCHER 7. In an ascending sort, GROUP_PICKUP at -1 would come first.
 */
val MediaType.Value.order: Int
    get() {
        return when (this) {
            KEYCARD -> 2
            JSR_CARD -> 3
            TICKET_CORNER -> 4
            GROUP_PICKUP -> -1
            MOBILE_FLOW -> 0
            PICKUP -> 1
            SWISSPASS -> 5
            VOUCHER -> 7
            MAILING -> 6
        }
    }
