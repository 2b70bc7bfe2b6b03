/*
 * Turns an optional LeadTime into a point in time measured from now.
 */
@file:JvmName("LeadTimeKt")

package com.meltero.ada.destinationcontentkit.entitywithcontentful

import java.time.ZonedDateTime

/**
 * toLong truncates fractions, so 1.5 days adds one day. A null receiver returns the plain current
 * time.
 */
fun LeadTime?.nowWithLeadTime(): ZonedDateTime {
    return this?.let {
        ZonedDateTime.now()
            .plusHours(it.hours?.toLong() ?: 0)
            .plusDays(it.days?.toLong() ?: 0)
            .plusWeeks(it.weeks?.toLong() ?: 0)
            .plusMonths(it.months?.toLong() ?: 0)
    } ?: ZonedDateTime.now()
}
