/*
 * Builds a traveller template from a User, returning null unless that user has both a last name
 * and a birthday.
 */
package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationuser.model.User
import java.time.LocalDate

data class TravellerTemplate(
    val firstName: String,
    val lastName: String,
    val birthday: LocalDate,
    val externalId: String?
) {
    companion object {
        fun fromUser(user: User): TravellerTemplate? {
            // These are read into locals so the null check below can smart-cast them to the
            // non-null constructor parameter types.
            val lastName = user.lastName
            val birthday = user.birthday
            val externalId = user.externalId
            return if (lastName != null && birthday != null) {
                TravellerTemplate(
                    firstName = user.firstName,
                    lastName = lastName,
                    birthday = birthday,
                    externalId = externalId
                )
            } else {
                null
            }
        }
    }
}
