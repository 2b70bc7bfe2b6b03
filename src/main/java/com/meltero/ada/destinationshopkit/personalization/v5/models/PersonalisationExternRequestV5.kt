/*
 * Builds a request body whose type field is always the fixed TYPE tag. Callers outside the class
 * go through createSwissPass, because the constructor is protected and the class is final.
 * SerializedName maps the two id fields to their lowercase JSON keys.
 */
package com.meltero.ada.destinationshopkit.personalization.v5.models

import com.google.gson.annotations.SerializedName

class PersonalisationExternRequestV5 protected constructor(
    val type: String,
    @SerializedName("swisspassId")
    val swissPassId: String,
    @SerializedName("swisspassPostCode")
    val swissPassPostCode: String,
    val termsAccepted: Boolean
) {

    companion object {
        private const val TYPE = "swisspass"

        fun createSwissPass(
            swissPassId: String,
            swissPassPostCode: String,
            termsAccepted: Boolean
        ): PersonalisationExternRequestV5 {
            return PersonalisationExternRequestV5(
                type = TYPE,
                swissPassId = swissPassId.replace("-", "").trim(),
                swissPassPostCode = swissPassPostCode.trim(),
                termsAccepted = termsAccepted
            )
        }
    }
}
