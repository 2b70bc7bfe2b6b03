/*
 * Pairs a total count with the count still available.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

data class RemoteSkipassContingentV3(
    val total: Int,
    val available: Int
)
