/*
 * Models an external guestcard: its id, type and persons, whose names and birthdate are nullable
 * but whose ref is required.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.response

data class GuestcardExternalResponse(
    val externalGuestcardId: String,
    val type: String,
    val persons: List<Person>
) {

    data class Person(
        val firstname: String?,
        val lastname: String?,
        val birthdate: String?,
        val ref: String
    )
}
