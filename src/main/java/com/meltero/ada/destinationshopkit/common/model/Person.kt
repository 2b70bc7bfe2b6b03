/*
 * Holds a person's gender, birthdate, first and last name and email, built from the PersonV2,
 * PersonV3 or PersonV5 remote models by copying the same five fields. It can also check whether it
 * names a given User and build a display name.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.PersonV2
import com.meltero.ada.destinationshopkit.customer.v3.model.PersonV3
import com.meltero.ada.destinationshopkit.customer.v5.model.PersonV5
import com.meltero.ada.destinationuser.model.User
import java.util.Date

data class Person(
    val gender: Gender?,
    val birthdate: Date?,
    val firstname: String?,
    val lastname: String?,
    val email: String?
) {

    /**
     * Returns false when mainUser is null, because the null from let is not equal to true;
     * otherwise it returns true only when both names equal the user's names exactly, with no
     * trimming or case folding.
     */
    fun isMainUser(mainUser: User?): Boolean =
        mainUser?.let { firstname == it.firstName && lastname == it.lastName } == true


    /**
     * Replaces each null part with an empty string and trims it, then trims the joined result so
     * that a missing part leaves no stray space: " Ana " plus null gives "Ana".
     */
    val fullName: String
        get() = "${firstname?.trim() ?: ""} ${lastname?.trim() ?: ""}".trim()

    companion object {
        // All fields are null here, so its fullName is "".
        val UNKNOWN = Person(null, null, null, null, null)

        // Within run, the unqualified names read the remote's properties, so each overload copies
        // all five fields unchanged.
        fun fromRemote(remote: PersonV2): Person {
            return remote.run {
                Person(
                    gender = gender,
                    birthdate = birthdate,
                    firstname = firstname,
                    lastname = lastname,
                    email = email
                )
            }
        }

        fun fromRemote(remote: PersonV3): Person {
            return remote.run {
                Person(
                    gender = gender,
                    birthdate = birthdate,
                    firstname = firstname,
                    lastname = lastname,
                    email = email
                )
            }
        }

        fun fromRemote(remote: PersonV5): Person {
            return remote.run {
                Person(
                    gender = gender,
                    birthdate = birthdate,
                    firstname = firstname,
                    lastname = lastname,
                    email = email
                )
            }
        }
    }
}
