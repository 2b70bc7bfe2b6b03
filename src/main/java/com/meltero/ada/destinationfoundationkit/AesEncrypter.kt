/*
 * Encrypts and decrypts strings with AES in CBC mode, using a 16-byte key derived from a source
 * string, by default the device's android_id secure setting. reloadKeys must run before encrypt or
 * decrypt, since both return null while no key is cached. Each ciphertext is the Base64 of the
 * cipher bytes followed by the 16-byte IV, which decrypt splits off again. Errors are logged
 * through Timber and become null.
 */
package com.meltero.ada.destinationfoundationkit

import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

class AesEncrypter(private val keySource: String) : Encrypter {

    /**
     * Evaluates to "AES/CBC/PKCS7Padding_16".
     */
    override val identifier: String = "$transformation$DELIMITER$keySize"

    constructor(context: Context) : this(
        Settings.Secure.getString(
            context.contentResolver,
            "android_id"
        )
    )

    private companion object {
        const val transformation: String = "AES/CBC/PKCS7Padding"
        const val keySize: Int = 16
        const val DELIMITER = "_"
    }

    /**
     * Set only after a key is generated successfully; resetKeys clears it but leaves cachedKey in
     * place.
     */
    private var keysLoaded = false
    private var cachedKey: SecretKeySpec? = null

    override fun reloadKeys() {
        // While keysLoaded is true this returns at once, even if removeKey has since cleared the
        // key.
        if (keysLoaded) {
            return
        }

        if (cachedKey == null) {
            try {
                generateNewKey()
                keysLoaded = true
            } catch (e: Exception) {
                Timber.e("Error on key generation: ${e.localizedMessage}")
            }
        }
    }

    override fun resetKeys() {
        keysLoaded = false
    }

    private fun generateNewKey() {
        val keyDataSource = keySource.toByteArray()
        val digest = MessageDigest.getInstance("SHA-1")
        // SHA-1 yields 20 bytes; copyOf keeps the first 16, giving an AES-128 key.
        val expandedKey = digest.digest(keyDataSource).copyOf(keySize)

        cachedKey = SecretKeySpec(expandedKey, "AES")
    }

    override fun encrypt(payload: String): String? {
        try {
            if (payload.isEmpty()) return null

            val key = cachedKey ?: return null

            val cipher = Cipher.getInstance(transformation)
            // No IV is passed, so the cipher generates a random one, which is read back below.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // PKCS7 pads to whole 16-byte blocks: a 5-byte payload gives 16 cipher bytes, or 32
            // with the IV.
            val cipherData = cipher.doFinal(payload.toByteArray())
            val iv = cipher.iv
            // The IV is appended after the cipher data
            return Base64.encodeToString(cipherData + iv, Base64.DEFAULT)
        } catch (e: Exception) {
            Timber.e("Error on encryption: ${e.localizedMessage}")
            return null
        }
    }

    override fun decrypt(payload: String): String? {
        try {
            val key = cachedKey ?: return null

            val cipher = Cipher.getInstance(transformation)

            val cipherDataWithIv = Base64.decode(payload, Base64.DEFAULT)
            // AES blocks are 16 bytes, so keySize also serves as the IV length. A payload under 16
            // decoded bytes makes the range negative, which ends in the catch and returns null.
            val iv = cipherDataWithIv.copyOfRange(
                cipherDataWithIv.size - keySize,
                cipherDataWithIv.size
            )
            val cipherData = cipherDataWithIv.copyOfRange(0, cipherDataWithIv.size - keySize)

            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            val decodedPayload = cipher.doFinal(cipherData)
            return String(decodedPayload)
        } catch (e: Exception) {
            Timber.e("Error on decryption: ${e.localizedMessage}")
            return null
        }
    }

    internal fun hasKey(): Boolean {
        return cachedKey != null
    }

    fun removeKey(): Boolean {
        if (hasKey().not()) return false

        cachedKey = null

        return true
    }
}
