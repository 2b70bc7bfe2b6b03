/*
 * Encrypts strings with an RSA public key given as Base64 X.509 text and returns Base64
 * ciphertext. The key is parsed lazily on the first encrypt call and then reused, while each call
 * builds its own Cipher.
 */
package com.meltero.ada.destinationcontentkit.encryption

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

internal class PublicDataEncryptor(publicKeyBase64: String) : PublicEncryptor {

    companion object {
        private const val ALGORITHM = "RSA"
        private const val TRANSFORMATION = "RSA/ECB/NoPadding"
    }

    /**
     * Parsed on first access; any decoding or key-spec error is printed and the key becomes null.
     */
    private val publicKey: PublicKey? by lazy {
        try {
            // Flag 0 is Base64.DEFAULT, matching the flag used when encoding the output.
            X509EncodedKeySpec(Base64.decode(publicKeyBase64, 0)).let {
                KeyFactory.getInstance(ALGORITHM).generatePublic(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun encrypt(data: String): String {
        // The string's UTF-8 bytes go through a single doFinal, so the whole input is encrypted in
        // one block.
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, publicKey)
        }.doFinal(data.toByteArray())
        .let { encryptedData ->
            Base64.encodeToString(encryptedData, 0)
        }
    }
}
