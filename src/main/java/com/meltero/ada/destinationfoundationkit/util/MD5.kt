/*
 * Hashes a string's bytes with MD5 and returns the digest as lowercase hex.
 */
package com.meltero.ada.destinationfoundationkit.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.md5(): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest
                    .getInstance("MD5")
            digest.update(toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a negative byte into 0..255, which avoids a
                // sign-extended hex string such as "ffffffa3".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Single-digit values such as 0x0a get a leading zero, so every byte takes two
                // characters and the result has 32 characters.
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }

            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when MD5 is not available. The caller then gets an empty string.
        return ""
}
