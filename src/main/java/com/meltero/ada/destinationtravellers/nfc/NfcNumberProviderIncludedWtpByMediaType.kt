/*
 * Picks the NFC number to send by chip type, converting the AXESS xChipNumber through the ticket
 * media repository, while SKIDATA returns xChipNumber and SWISS_PASS returns chipNumber unchanged.
 */
package com.meltero.ada.destinationtravellers.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import timber.log.Timber

class NfcNumberProviderIncludedWtpByMediaType(
    private val ticketMediaRepository: TicketMediaRepository
) : NfcNumberProvider {

    override suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo): String? {
        return when (nfcCardInfo.type) {
            NfcCardInfo.NfcCardType.AXESS -> {
                // Falls back to the raw chip number if the conversion fails
                try {
                    // The conversion input here is xChipNumber, the same value the fallback below
                    // returns.
                    ticketMediaRepository.convertMediaId(nfcCardInfo.xChipNumber).resolve()
                } catch (e: Exception) {
                    Timber.e(e)
                    nfcCardInfo.xChipNumber
                }
            }
            NfcCardInfo.NfcCardType.SKIDATA -> nfcCardInfo.xChipNumber
            NfcCardInfo.NfcCardType.SWISS_PASS -> nfcCardInfo.chipNumber
        }
    }
}
