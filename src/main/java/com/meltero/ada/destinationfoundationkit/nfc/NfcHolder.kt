/*
 * Per-technology reader contract; a null from getCardInfo means no card info was read.
 */
package com.meltero.ada.destinationfoundationkit.nfc

interface NfcHolder {
    suspend fun getCardInfo(): NfcCardInfo?
}
