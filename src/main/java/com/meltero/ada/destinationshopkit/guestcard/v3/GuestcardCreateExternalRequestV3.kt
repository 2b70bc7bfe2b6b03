/*
 * Body for creating an external guest card: its id, the persons on it and a type with a fixed
 * default.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

data class GuestcardCreateExternalRequestV3(
    val externalGuestcardId: String,
    val persons: List<Person>,
    val type: String = "feratel"
) {
    data class Person(
        val firstname: String,
        val lastname: String,
        val birthdate: String,
        val ref: String
    )
}
