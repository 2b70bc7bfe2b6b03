/*
 * Time window kept as unparsed strings, and either bound may be null.
 */
package com.meltero.ada.destinationshopkit.transport.model

data class TransportTimeRestriction(
    val from: String?,
    val to: String?
)
