/*
 * Describes one permission by its id, name, type and security code.
 */
package com.meltero.ada.destinationshopkit.depot.model.permissions

data class DepotPermission(
    val id: String,
    val name: String,
    val type: String,
    val securityCode: String
)
