/*
 * Holds the ordered, cancelled and refunded counts. The companion builds one from QuantitiesV2,
 * QuantitiesV3 or QuantitiesV5, and each of these three overloads maps the fields one to one.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.QuantitiesV2
import com.meltero.ada.destinationshopkit.customer.v3.model.QuantitiesV3
import com.meltero.ada.destinationshopkit.customer.v5.model.QuantitiesV5

data class Quantities(
    val ordered: Int,
    val cancelled: Int,
    val refunded: Int
) {
    companion object {
        /**
         * Within run, the names resolve to the remote's properties. No count is checked or
         * adjusted, so negative counts pass through as given. Counts that do not add up also pass
         * through, for example more cancelled than ordered.
         */
        fun fromRemote(remote: QuantitiesV2): Quantities {
            return remote.run {
                Quantities(
                    ordered = ordered,
                    cancelled = cancelled,
                    refunded = refunded
                )
            }
        }

        fun fromRemote(remote: QuantitiesV3): Quantities {
            return remote.run {
                Quantities(
                    ordered = ordered,
                    cancelled = cancelled,
                    refunded = refunded
                )
            }
        }

        fun fromRemote(remote: QuantitiesV5): Quantities {
            return remote.run {
                Quantities(
                    ordered = ordered,
                    cancelled = cancelled,
                    refunded = refunded
                )
            }
        }
    }
}
