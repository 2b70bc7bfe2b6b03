/*
 * Parking cart request is just a plain list of cart items.
 */
package com.meltero.ada.destinationshopkit.parking.request

typealias ParkingCartRequest = List<ParkingCartRequestItem>
