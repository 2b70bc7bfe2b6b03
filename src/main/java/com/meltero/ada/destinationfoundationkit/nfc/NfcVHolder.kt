/*
 * Recognizes SKIDATA cards among NfcV tags from the tag id alone, without connecting. The id is
 * reversed to most-significant-byte first and checked for a manufacturer byte and a customer id.
 * On a match it is converted to decimal with a Luhn-checked media number. A failed check, or any
 * exception (which is logged), gives null.
 */
package com.meltero.ada.destinationfoundationkit.nfc

import android.nfc.Tag
import android.nfc.tech.NfcV
import android.util.Log
import com.google.android.gms.common.util.Hex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.and
import timber.log.Timber

class NfcVHolder(tag: Tag) : NfcHolder {

    private val nfc = NfcV.get(tag)

    override suspend fun getCardInfo(): NfcCardInfo? {
        return withContext(Dispatchers.IO) {
            try {
                val tagId = nfc.tag.id

                val msbTagId = tagId.reversedArray()

                // The size check guards indexes 1 to 3. The customer id keeps the low two bits of
                // byte 2 as its high bits and adds byte 3, so bytes 00 66 or FC 66 match
                // SKIDATA_ID, but 01 66 gives 0x166 and fails.
                if (msbTagId.size > 3 &&
                    msbTagId[1] == MANUFACTURER_ID &&
                    (msbTagId[2] and CUSTOMER_ID_FIRST_BYTE_MASK).shl(8) or (msbTagId[3] and 0xFF) == SKIDATA_ID
                ) {
                    val msbTagIdHex: String = Hex.bytesToStringUppercase(msbTagId)
                    val decimalMsbTagIdHex = msbTagIdHex.toBigIntegerOrNull(16).toString()

                    return@withContext NfcCardInfo(decimalMsbTagIdHex, NfcCardInfo.createMediaNfcNumber(decimalMsbTagIdHex), NfcCardInfo.NfcCardType.SKIDATA)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            null
        }
    }

    private fun readUidDsf(nfcVTag: NfcV) {
        val cmd = ByteArray(10)
        cmd[0] = 0x20.toByte() // Flags
        cmd[1] = 0x2B.toByte() // Command Code GetU/DSFID
        // Copies the first eight id bytes after the flags and command code; a shorter id makes
        // copyInto throw.
        nfcVTag.tag.id.copyInto(cmd, 2, 0, 8) //  UID
        val result = nfcVTag.transceive(cmd)

        Hex.bytesToStringLowercase(result)
    }

    private fun readMemoryContent(nfcVTag: NfcV) {
        for (i in 0 until nfcVTag.maxTransceiveLength) {
            val cmd = byteArrayOf(0x02.toByte(), 0x20.toByte(), i.toByte()) // ISO15693 Read Single Block + Address
            val result = nfcVTag.transceive(cmd)
            val data: String = Hex.bytesToStringLowercase(result)
            Log.d("NFC_TAG", "$i - $data")
        }
    }

    companion object {
        private const val MANUFACTURER_ID: Byte = 0x16
        private const val SKIDATA_ID = 0x66
        private const val CUSTOMER_ID_FIRST_BYTE_MASK = 0x03
    }
}
