/*
 * Reads an ISO-DEP card on the IO dispatcher: it connects, sends one fixed select command and,
 * only when the reply ends in status 90 00, converts the tag id to a decimal string and reports it
 * as a SWISS_PASS card. Any exception during connect, transceive or conversion is logged and gives
 * null. The finally block closes the connection on every path.
 */
package com.meltero.ada.destinationfoundationkit.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.google.android.gms.common.util.Hex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class Iso14443ChipHolder(tag: Tag) : NfcHolder {
    private val nfc = IsoDep.get(tag)

    override suspend fun getCardInfo(): NfcCardInfo? {
        return withContext(Dispatchers.IO) {
            try {
                nfc.connect()

                var selectCommandResponse = ByteArray(0)
                selectCommandResponse = nfc.transceive(SELECT_APP_ID_COMMAND)
                var nfcCardInfo: NfcCardInfo? = null
                if (isResultSuccess(selectCommandResponse)) {
                    val tagId = nfc.tag.id
                    val msbTagId = tagId.reversedArray()
                    val msbTagIdHex: String = Hex.bytesToStringUppercase(msbTagId)
                    // Reversing puts the last id byte first before hex parsing, so id bytes 01 02
                    // become "0201", which is 513 in decimal.
                    val decimalMsbTagIdHex = msbTagIdHex.toBigIntegerOrNull(16).toString()
                    val mediaNfcNumber = decimalMsbTagIdHex
                    // Unlike the other readers, both number fields get the same plain decimal
                    // value, with no check-digit form.
                    nfcCardInfo = NfcCardInfo(mediaNfcNumber, mediaNfcNumber, NfcCardInfo.NfcCardType.SWISS_PASS)
                }
                return@withContext nfcCardInfo
            } catch (e: Exception
            ) {
                Timber.e(e)
            } finally {
                try {
                    if (nfc.isConnected) {
                        nfc.close()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // Reached only after a caught exception, because the success path returns from inside
            // the try.
            null
        }
    }

    companion object {
        private val SELECT_APP_ID_COMMAND = byteArrayOf(
            0x00.toByte(),
            0xA4.toByte(),
            0x04.toByte(),
            0x00.toByte(),
            0x0A.toByte(),
            0xA0.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x06.toByte(),
            0x26.toByte(),
            0x01.toByte(),
            0x01.toByte(),
            0x01.toByte(),
            0x00.toByte(),
            0x01.toByte() // LE
        )
    }

    private fun isResultSuccess(result: ByteArray): Boolean {
        // A reply shorter than two bytes makes copyOfRange throw, which getCardInfo catches and
        // turns into null.
        val sw1sw2 = result.copyOfRange(result.size - 2, result.size)
        return sw1sw2.contentEquals(
            byteArrayOf(
                0x90.toByte(), // SW1
                0x00.toByte() // SW2
            )
        )
    }
}
