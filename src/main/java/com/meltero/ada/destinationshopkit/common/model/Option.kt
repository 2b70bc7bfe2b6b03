/*
 * Converts the option objects of the V2, V3 and V5 customer APIs into one local Option that holds
 * a shippable flag and a nullable editable flag.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.OptionsV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OptionsV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OptionsV5

data class Option(
    val shippable: Boolean,
    val editable: Boolean?
) {
    companion object {
        /**
         * The overload is chosen by argument type at compile time, and each copies the same two
         * fields, so another remote version needs its own overload.
         */
        fun fromRemote(remote: OptionsV2) = Option(
            shippable = remote.shippable,
            editable = remote.editable,
        )

        fun fromRemote(remote: OptionsV3) = Option(
            shippable = remote.shippable,
            editable = remote.editable,
        )

        fun fromRemote(remote: OptionsV5) = Option(
            shippable = remote.shippable,
            editable = remote.editable,
        )
    }
}
