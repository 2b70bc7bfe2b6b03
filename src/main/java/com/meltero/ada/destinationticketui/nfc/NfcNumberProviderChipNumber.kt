/*
 * Derives the card number without any lookup. Skidata and SwissPass cards return the raw chip
 * number, and Axess cards get the locally built Axess number; mediaType is never consulted.
 */
package com.meltero.ada.destinationticketui.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo
import com.meltero.ada.destinationshopkit.common.model.MediaType

class NfcNumberProviderChipNumber : NfcNumberProvider {

    override suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo, mediaType: MediaType.Value): String {
        // The when has no else branch, so adding a card type stops compilation here until it is
        // handled.
        return when (nfcCardInfo.type) {
            NfcCardInfo.NfcCardType.SKIDATA,
            NfcCardInfo.NfcCardType.SWISS_PASS -> nfcCardInfo.chipNumber
            NfcCardInfo.NfcCardType.AXESS -> createAxessNfcNumber(nfcCardInfo)
        }
    }
}
