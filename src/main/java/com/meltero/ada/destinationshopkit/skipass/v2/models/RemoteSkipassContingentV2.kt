/*
 * Pairs a total quantity with the amount still available.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

data class RemoteSkipassContingentV2(
    val total: Int,
    val available: Int
)
