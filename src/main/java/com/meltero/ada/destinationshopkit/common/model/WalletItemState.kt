/*
 * Collapses order states and guest card states into one state for wallet items.
 */
package com.meltero.ada.destinationshopkit.common.model

enum class WalletItemState {
    ACTIVE,
    EXPIRED,
    CANCELLED,
    REFUNDED,
    UNKNOWN;

    companion object {
        fun fromOrderState(state: OrderState?): WalletItemState {
            // The when covers every OrderState with no else, so a new OrderState constant will not
            // compile until it is mapped here. Pending, processing, complete and on-hold orders
            // all count as ACTIVE, and no order maps to EXPIRED.
            return when (state) {
                null -> UNKNOWN
                OrderState.PENDING -> ACTIVE
                OrderState.PROCESSING -> ACTIVE
                OrderState.COMPLETE -> ACTIVE
                OrderState.REFUNDED -> REFUNDED
                OrderState.CANCELED -> CANCELLED
                OrderState.ON_HOLD -> ACTIVE
                OrderState.UNKNOWN -> UNKNOWN
            }
        }

        fun fromGuestcardState(state: GuestcardState?): WalletItemState {
            // Null and UNKNOWN both give UNKNOWN, and only VALID becomes ACTIVE.
            return when (state) {
                null -> UNKNOWN
                GuestcardState.VALID -> ACTIVE
                GuestcardState.EXPIRED -> EXPIRED
                GuestcardState.CANCELLED -> CANCELLED
                GuestcardState.UNKNOWN -> UNKNOWN
            }
        }
    }
}
