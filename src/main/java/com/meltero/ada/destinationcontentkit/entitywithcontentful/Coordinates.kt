/*
 * Wraps a nullable list of Coordinate points; this is the shape CoordinatesConverter reads and
 * writes as JSON.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class Coordinates (
    var coordinates: List<Coordinate>?
)
