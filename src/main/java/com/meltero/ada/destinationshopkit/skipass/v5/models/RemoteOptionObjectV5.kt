/*
 * One option: a value string paired with a label string.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

data class RemoteOptionObjectV5(
    val value: String,
    val label: String
)
