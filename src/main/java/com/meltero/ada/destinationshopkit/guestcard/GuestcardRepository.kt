/*
 * Adds to the inherited local event cart operations two calls: registering an external guestcard
 * for a named person, and fetching the data stored under an external guestcard id.
 */
package com.meltero.ada.destinationshopkit.guestcard

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardExternalResponse
import com.meltero.ada.destinationshopkit.localEvents.LocalEventCartRepository

internal interface GuestcardRepository: LocalEventCartRepository {

    suspend fun createExternalGuestcard(
        externalGuestcardId: String,
        firstname: String,
        lastname: String,
        birthdate: String,
        ref: String
    ): Result<Void>

    suspend fun returnExternalGuestcardData(externalGuestcardId: String): Result<List<GuestcardExternalResponse>>
}
