/*
 * Turns a discovered tag into card info. readTag asks an NfcV reader when the tag lists that
 * technology. If there is no reader or it returns null, it falls back to the reversed tag id in
 * decimal, typed AXESS, with a Luhn-checked media number.
 */
package com.meltero.ada.destinationfoundationkit.nfc

import android.nfc.Tag
import android.nfc.tech.NfcV
import com.google.android.gms.common.util.Hex
import java.util.Formatter

class NfcHelper {

    // Uppercase hex string of the tag id in reversed byte order
    private fun base16(tag: Tag): String {
        // %02X on a Byte prints negative bytes as two unsigned hex digits, so 0xA0 stays "A0".
        return Formatter().apply { tag.id.reversed().forEach { format("%02X", it) } }.toString()
    }

    fun base10(tag: Tag): String {
        val signedHex = base16(tag)
        return signedHex.toBigIntegerOrNull(16).toString()
    }

    suspend fun readTag(tag: Tag): NfcCardInfo? {
        val techList = tag.techList
        val techHolderList = ArrayList<NfcHolder>()
        for (tech in techList) {
            if (tech == NfcV::class.java.name) {
                techHolderList.add(NfcVHolder(tag))
            }
        }
        val firstTechHolder = techHolderList.firstOrNull()
        var nfcCardInfo: NfcCardInfo? = firstTechHolder?.getCardInfo()

        if (nfcCardInfo == null) {
            val tagId = tag.id
            val msbTagId = tagId.reversedArray()
            val msbTagIdHex: String = Hex.bytesToStringUppercase(msbTagId)
            val decimalMsbTagIdHex = msbTagIdHex.toBigIntegerOrNull(16).toString()
            // For chip number 513, the Luhn digit over "1513" is 1, so xChipNumber becomes
            // "01-513-1".
            nfcCardInfo = NfcCardInfo(
                chipNumber = decimalMsbTagIdHex,
                xChipNumber = NfcCardInfo.createMediaNfcNumber(decimalMsbTagIdHex),
                type = NfcCardInfo.NfcCardType.AXESS
            )
        }
        return nfcCardInfo
    }
}
