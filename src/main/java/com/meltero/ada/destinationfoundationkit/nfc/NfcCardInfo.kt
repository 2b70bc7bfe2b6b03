/*
 * Carries a chip number, its media form and the card type; createMediaNfcNumber builds
 * "01-<chip>-<check digit>", prefixing chip type 1 before computing the Luhn digit.
 */
package com.meltero.ada.destinationfoundationkit.nfc

data class NfcCardInfo(val chipNumber: String, val xChipNumber: String, val type: NfcCardType) {

    enum class NfcCardType {
        SKIDATA,
        SWISS_PASS,
        AXESS
    }

    companion object {
        fun createMediaNfcNumber(chipNumber: String): String {
            return "01-$chipNumber-${chipNumber.calculateLuhnNumber(1)}"
        }
    }
}
