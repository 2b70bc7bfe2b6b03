/*
 * Holds a date range with a start and an end Date.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import java.util.Date

data class RemoteDateIntervalV3(
    val from: Date,
    val to: Date
)
