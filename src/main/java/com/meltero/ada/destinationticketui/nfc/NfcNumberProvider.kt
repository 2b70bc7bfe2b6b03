/*
 * Contract for turning a scanned NFC card into the number string the ticket flow uses. The choice
 * may depend on card type and media type, and implementations may suspend for remote conversion.
 */
package com.meltero.ada.destinationticketui.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo
import com.meltero.ada.destinationfoundationkit.nfc.calculateLuhnNumber
import com.meltero.ada.destinationshopkit.common.model.MediaType

interface NfcNumberProvider {

    suspend fun provideNfcNumber(
        nfcCardInfo: NfcCardInfo,
        mediaType: MediaType.Value
    ): String

    public fun createAxessNfcNumber(nfcCardInfo: NfcCardInfo) : String {
        // Axess media id: "01-", the chip number and its Luhn check digit
        return "01-${nfcCardInfo.chipNumber}-${nfcCardInfo.chipNumber.calculateLuhnNumber(1)}"
    }
}
