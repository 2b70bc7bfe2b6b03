/*
 * Compares a route's optional departure or arrival time with an instant; each check returns false
 * when that time is null.
 */
@file:JvmName("TransportRouteKt")

package com.meltero.ada.destinationshopkit.transport.model

import java.time.OffsetDateTime

/**
 * True only when departure is strictly after time; equal instants give false.
 */
fun TransportRoute.isDeparturePast(time: OffsetDateTime): Boolean {
    return departureTime?.isAfter(time) ?: false
}

/**
 * Reads the system clock on each call, so repeated calls can differ.
 */
fun TransportRoute.isDeparturePastToday(): Boolean {
    return departureTime?.isAfter(OffsetDateTime.now()) ?: false
}

fun TransportRoute.isArrivalBefore(time: OffsetDateTime): Boolean {
    return arrivalTime?.isBefore(time) ?: false
}
