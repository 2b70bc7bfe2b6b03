/*
 * Builds a depot order-item model from the V2, V3 and V5 remote payloads and adds its lines to the
 * checkout details. Each fromRemote overload copies fields one to one and hands the nested rental
 * info and permissions to the matching nested converters, so all three versions yield the same
 * shape. At checkout the room label comes first, followed by the consumption date range when there
 * is one.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.DepotSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.DepotSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.DepotSpecificV5

data class DepotSpecific(
    val depotInfo: RentalInfo,
    val permissions: List<Permission>
) : OrderItemTypeSpecific() {

    /**
     * Appends to the caller's list without clearing it, so entries added by other code stay in
     * place; an item with a consumption date adds two entries, and one without adds only the room
     * label.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        with(details) {
            // header
            add(XMLText.Text(depotInfo.room.label))
            orderItem.consumptionDate?.let {
                // Both ends of the range share one formatter and end up in a single entry, start
                // and end joined by a spaced hyphen.
                val dateFormatter = DateFormatter.localDateFormatter
                add(
                    XMLText.Text(
                        it.start.format(dateFormatter) + " - " + it.end.format(
                            dateFormatter
                        )
                    )
                )
            }
        }
    }

    companion object {

        /**
         * The overload is picked by the remote's static type; the three bodies are identical, so a
         * change to the mapping must be made in each.
         */
        fun fromRemote(remote: DepotSpecificV2) =
            DepotSpecific(
                depotInfo = RentalInfo.fromRemote(remote.depotInfo),
                permissions = remote.permissions.map { Permission.fromRemote(it) }
            )

        fun fromRemote(remote: DepotSpecificV3) =
            DepotSpecific(
                depotInfo = RentalInfo.fromRemote(remote.depotInfo),
                permissions = remote.permissions.map { Permission.fromRemote(it) }
            )

        fun fromRemote(remote: DepotSpecificV5) =
            DepotSpecific(
                depotInfo = RentalInfo.fromRemote(remote.depotInfo),
                permissions = remote.permissions.map { Permission.fromRemote(it) }
            )
    }

    /**
     * securityCode stays nullable and is copied unchanged, so a missing code arrives here as null.
     */
    data class Permission(val id: String, val name: String, val type: String, val securityCode: String?) {
        companion object {
            fun fromRemote(remote: DepotSpecificV2.Permission) =
                Permission(
                    id = remote.id,
                    name = remote.name,
                    type = remote.type,
                    securityCode = remote.securityCode
                )

            fun fromRemote(remote: DepotSpecificV3.Permission) =
                Permission(
                    id = remote.id,
                    name = remote.name,
                    type = remote.type,
                    securityCode = remote.securityCode
                )

            fun fromRemote(remote: DepotSpecificV5.Permission) =
                Permission(
                    id = remote.id,
                    name = remote.name,
                    type = remote.type,
                    securityCode = remote.securityCode
                )
        }
    }

    /**
     * depot is optional, while room is non-null because its label heads the checkout details.
     */
    data class RentalInfo(
        val location: OptionObject,
        val room: OptionObject,
        val depot: OptionObject?
    ) {

        companion object {

            fun fromRemote(remote: DepotSpecificV2.RentalInfo) =
                RentalInfo(
                    location = remote.location,
                    room = remote.room,
                    depot = remote.depot
                )

            fun fromRemote(remote: DepotSpecificV3.RentalInfo) =
                RentalInfo(location = remote.location, room = remote.room, depot = remote.depot)

            fun fromRemote(remote: DepotSpecificV5.RentalInfo) =
                RentalInfo(location = remote.location, room = remote.room, depot = remote.depot)
        }
    }
}
