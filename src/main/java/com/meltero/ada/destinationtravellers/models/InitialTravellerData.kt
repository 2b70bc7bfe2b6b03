/*
 * Holds optional name and birth date used to prefill a traveller, parcelable so it can be passed
 * between Android components; the companion builds it from a guestcard response.
 */
package com.meltero.ada.destinationtravellers.models

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardExternalResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialTravellerData(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null
) : Parcelable {

    companion object {
        fun fromGuestcardResponse(response: GuestcardExternalResponse): InitialTravellerData? {
            // Only the first person is used; an empty persons list yields null rather than an
            // all-null instance.
            return response.persons.firstOrNull()?.let { person ->
                InitialTravellerData(
                    firstName = person.firstname,
                    lastName = person.lastname,
                    birthDate = person.birthdate
                )
            }
        }
    }
}
