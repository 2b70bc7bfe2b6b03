package com.meltero.ada.destinationshopkit.common.model

/**
 * An event's location; the app reads none of its fields yet.
 */
class Location
