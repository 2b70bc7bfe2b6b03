/*
 * Picks the Axess number format by media type, mixing the two other strategies. Skidata and
 * SwissPass cards return the raw chip number for every media type. For Axess cards, only JSR_CARD
 * media go through the repository conversion, and every other media type gets the locally built
 * Axess number.
 */
package com.meltero.ada.destinationticketui.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository

class NfcNumberProviderIncludedWtpByMediaType(
    private val ticketMediaRepository: TicketMediaRepository
): NfcNumberProvider {

    override suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo, mediaType: MediaType.Value): String {
        return when (nfcCardInfo.type) {
            NfcCardInfo.NfcCardType.SKIDATA,
            NfcCardInfo.NfcCardType.SWISS_PASS -> nfcCardInfo.chipNumber
            NfcCardInfo.NfcCardType.AXESS -> {
                // Only the Axess branch reads mediaType, so changing these cases affects no other
                // card type.
                when (mediaType) {
                    MediaType.Value.JSR_CARD -> {
                        ticketMediaRepository.convertMediaId(nfcCardInfo.chipNumber).resolve()
                    }
                    else -> {
                        // Any media type other than JSR_CARD, including future ones, falls here
                        // and needs no repository call.
                        createAxessNfcNumber(nfcCardInfo)
                    }
                }
            }
        }
    }
}
