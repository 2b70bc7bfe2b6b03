/*
 * Maps between gender identifier strings, the user module's gender and this enum.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationuser.model.Gender as UserGender

enum class Gender(
    val identifier: String,
    val userGender: UserGender
) {
    FEMALE("female", UserGender.FEMALE),
    MALE("male", UserGender.MALE);

    companion object {

        /**
         * The match is exact, so case matters, and an unknown identifier returns null rather than
         * throwing.
         */
        fun from(identifier: String) =
            Gender.values().firstOrNull { it.identifier == identifier }

        fun from(userGender: UserGender) =
            Gender.values().firstOrNull { it.userGender == userGender }
    }
}
