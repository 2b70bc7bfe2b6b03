/*
 * Derives card numbers where Axess media ids come from the ticket media repository. Skidata and
 * SwissPass cards return the raw chip number unchanged. Axess chip numbers are sent to
 * convertMediaId, which can suspend, and mediaType is ignored.
 */
package com.meltero.ada.destinationticketui.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository

class NfcNumberProviderIncludedWtp(
    private val ticketMediaRepository: TicketMediaRepository
): NfcNumberProvider {

    override suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo, mediaType: MediaType.Value): String {
        return when (nfcCardInfo.type) {
            NfcCardInfo.NfcCardType.SKIDATA,
            NfcCardInfo.NfcCardType.SWISS_PASS -> nfcCardInfo.chipNumber
            NfcCardInfo.NfcCardType.AXESS -> {
                // Unlike the default Axess formatter, no local prefix or Luhn digit is added; the
                // repository's converted id is returned as resolve() yields it.
                ticketMediaRepository.convertMediaId(nfcCardInfo.chipNumber).resolve()
            }
        }
    }
}
