/*
 * Converts order states from the V2, V3 and V5 remote models into one shared state enum, with one
 * overload per version chosen by argument type.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2.StateV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3.StateV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderV5.StateV5

enum class OrderState {
    PENDING, PROCESSING, COMPLETE, REFUNDED, CANCELED, ON_HOLD, UNKNOWN;

    companion object {

        /**
         * The else branch turns any V2 state without a branch into UNKNOWN, making this the only
         * overload that can return UNKNOWN.
         */
        fun fromRemote(state: StateV2): OrderState {
            return when (state) {
                StateV2.pending -> PENDING
                StateV2.processing -> PROCESSING
                StateV2.complete -> COMPLETE
                StateV2.refunded -> REFUNDED
                StateV2.cancelled -> CANCELED
                StateV2.onhold -> ON_HOLD
                else -> UNKNOWN
            }
        }

        /**
         * With no else branch, this when compiles only while it covers every StateV3 value, so a
         * new remote state needs a branch here and in the V5 overload below.
         */
        fun fromRemote(state: StateV3): OrderState {
            return when (state) {
                StateV3.pending -> PENDING
                StateV3.processing -> PROCESSING
                StateV3.complete -> COMPLETE
                StateV3.refunded -> REFUNDED
                StateV3.cancelled -> CANCELED
                StateV3.onhold -> ON_HOLD
            }
        }

        fun fromRemote(state: StateV5): OrderState {
            return when (state) {
                StateV5.pending -> PENDING
                StateV5.processing -> PROCESSING
                StateV5.complete -> COMPLETE
                StateV5.refunded -> REFUNDED
                StateV5.cancelled -> CANCELED
                StateV5.onhold -> ON_HOLD
            }
        }
    }
}
