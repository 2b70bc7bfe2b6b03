package com.meltero.ada.destinationtravellers.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo

/**
 * Default nfc number provider. Returns the [NfcCardInfo.xChipNumber] from skidata and axess chips
 * and the [NfcCardInfo.chipNumber] from swisspass chips.
 */
class NfcNumberProviderChipNumber : NfcNumberProvider {

    override suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo): String? {
        // AXESS and SKIDATA send xChipNumber, SWISS_PASS sends chipNumber. A new card type must
        // get a branch here, since this when covers every type.
        return when (nfcCardInfo.type) {
            NfcCardInfo.NfcCardType.AXESS -> nfcCardInfo.xChipNumber
            NfcCardInfo.NfcCardType.SKIDATA -> nfcCardInfo.xChipNumber
            NfcCardInfo.NfcCardType.SWISS_PASS -> nfcCardInfo.chipNumber
        }
    }
}
