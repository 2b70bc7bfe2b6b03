/*
 * Pairs a nullable result of any type with total, limit and offset counts, each defaulting to
 * zero.
 */
package com.meltero.ada.destinationshopkit.model

data class RemoteData<T>(
    val results: T?,
    val total: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0
)
