/*
 * Pairs a room id with a from/to date range, both dates kept as plain strings.
 */
package com.meltero.ada.destinationshopkit.depot.model.variants

data class VariantsRequest(
    val roomId: String,
    val date: Date
) {

    data class Date(val from: String, val to: String)
}
