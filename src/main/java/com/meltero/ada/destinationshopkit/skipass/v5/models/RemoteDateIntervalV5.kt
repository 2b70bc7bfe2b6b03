/*
 * Pairs two non-null Date values as the start and end of an interval.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import java.util.Date

data class RemoteDateIntervalV5(
    val from: Date,
    val to: Date
)
