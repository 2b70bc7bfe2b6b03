/*
 * Builds a link request whose factory normalizes input before construction.
 */
package com.meltero.ada.destinationshopkit.personalization.v2.models

data class SwisspassPersonalizationsExternRequest protected constructor(
        val type: String,
        val swisspassId: String,
        val swisspassPostCode: String,
        val termsAccepted: Boolean
) {
    companion object {
        /**
         * Fixes type to "swisspass", strips dashes and then outer whitespace from the id (" 12-34
         * " becomes "1234"), and trims the postcode.
         */
        fun create(
                swisspassId: String,
                swisspassPostCode: String,
                termsAccepted: Boolean) =
                SwisspassPersonalizationsExternRequest(type = "swisspass", swisspassId = swisspassId.withoutDashes.trim(), swisspassPostCode = swisspassPostCode.trim(), termsAccepted = termsAccepted)
    }
}
