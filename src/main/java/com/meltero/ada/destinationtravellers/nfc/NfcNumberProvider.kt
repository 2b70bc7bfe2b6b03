package com.meltero.ada.destinationtravellers.nfc

import com.meltero.ada.destinationfoundationkit.nfc.NfcCardInfo

/**
 * If your customer has other requirements to deliver the nfc number,
 * you can implement this interface
 */
interface NfcNumberProvider {

    /**
     * @param nfcCardInfo: A nfc card info which contains all available information of the nfc chip
     *
     * @return The nfc number which should be sent to the backend
     */
    suspend fun provideNfcNumber(nfcCardInfo: NfcCardInfo): String?
}
