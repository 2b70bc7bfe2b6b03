/*
 * Picks the NFC number to send by chip type: SKIDATA and SWISS_PASS numbers pass through
 * unchanged, while AXESS chips get their number converted by the ticket media repository.
 */
package com.meltero.ada.destinationtravellers.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository

class NfcNumberProviderIncludedWtp(
    private val ticketMediaRepository: TicketMediaRepository
) : NfcNumberProvider {

    override suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo): String? {
        return when (nfcCardInfo.type) {
            NfcCardInfo.NfcCardType.SKIDATA -> nfcCardInfo.xChipNumber
            NfcCardInfo.NfcCardType.SWISS_PASS -> nfcCardInfo.chipNumber
            NfcCardInfo.NfcCardType.AXESS -> {
                // The conversion input is chipNumber, not xChipNumber, and nothing here catches a
                // failure.
                ticketMediaRepository.convertMediaId(nfcCardInfo.chipNumber).resolve()
            }
        }
    }
}
