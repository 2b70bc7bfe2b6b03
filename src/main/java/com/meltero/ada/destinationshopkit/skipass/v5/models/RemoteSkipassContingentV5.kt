/*
 * Holds a total count and how many of them remain available.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

data class RemoteSkipassContingentV5(
    val total: Int,
    val available: Int
)
