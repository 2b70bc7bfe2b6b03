/*
 * Models the request body for adding a keycard or swisspass permission to an order item, with each
 * variant carrying its own type tag and type-specific data.
 */
package com.meltero.ada.destinationshopkit.depot.model.permissions

sealed class DepotAddPermissionRequestBase {
    companion object {
        const val schemaName = "depotAddPermissionsRequest"
        /**
         * Matches the keycardId property name in Keycard.TypeSpecific.
         */
        const val keycardParameterName = "keycardId"
        const val swisspassParameterName = "swisspassId"
    }

    data class Keycard(
        val orderId: Long,
        val orderItemId: Long,
        val type: String = "keycard",
        val typeSpecific: TypeSpecific
    ) : DepotAddPermissionRequestBase() {
        data class TypeSpecific(
            val keycardId: String
        )
    }

    data class Swisspass(
        val orderId: Long,
        val orderItemId: Long,
        val type: String = "swisspass",
        val typeSpecific: TypeSpecific
    ) : DepotAddPermissionRequestBase() {
        /**
         * Swisspass needs a post code alongside its id, which keycard does not.
         */
        data class TypeSpecific(
            val swisspassId: String,
            val swisspassPostCode: String
        )
    }
}
