/*
 * Carries the fields read back for an external personalization; every field is nullable, so a
 * response missing any of them still maps.
 */
package com.meltero.ada.destinationshopkit.personalization.v2.models

import com.meltero.ada.destinationshopkit.common.model.Address
import com.google.gson.annotations.SerializedName

data class PersonalizationsExternResponse(
        val type: Type?,
        val firstname: String?,
        val lastname: String?,
        val birthdate: String?,
        val gender: Gender?,
        val address: Address?
) {
    enum class Type {
        /**
         * Gson maps this lowercase wire value to the constant, and unknown strings deserialize to
         * null.
         */
        @SerializedName("swisspass")
        SWISS_PASS
    }

    enum class Gender {
        @SerializedName("female")
        FEMALE,

        @SerializedName("male")
        MALE
    }
}
