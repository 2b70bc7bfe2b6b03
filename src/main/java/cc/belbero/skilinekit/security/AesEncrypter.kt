/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key made from the first 16 bytes of
 * a SHA-1 digest of the key source, which the Context constructor reads from the device's Android
 * ID. reloadKeys must run before encrypt or decrypt; until it does, cachedKey is null and both
 * return null. After a successful load, keysLoaded turns further reloads into no-ops until
 * resetKeys clears both fields. Encrypted output is Base64 of the ciphertext followed by the IV,
 * and decrypt splits the decoded bytes at the last 16 to rebuild both. Every method touching the
 * key is synchronized on the instance.
 */
package cc.belbero.skilinekit.security

import android.provider.Settings
import android.util.Base64
import timber.log.Timber
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import android.content.Context

/**
 * AES/CBC encrypter whose key is derived from `keySource` with `SHA-1`.
 *
 * ### Warnings
 *
 * 1. `SHA-1` is used as key-derivation function, so the `keySource` should be treated as a
 * potentially “hackable” value, for instance using brute forcing or rainbow tables.
 *
 */
class AesEncrypter(private val keySource: String): Encrypter {

    private val transformation = "AES/CBC/PKCS7Padding"
    /**
     * Used both as the AES key length in bytes and as the IV length, which matches because the AES
     * block size is also 16 bytes.
     */
    private val keySize = 16

    /**
     * Evaluates to "AES/CBC/PKCS7Padding_16".
     */
    override val identifier = "${transformation}_$keySize"

    private var cachedKey: SecretKeySpec? = null
    private var keysLoaded = false

    constructor(context: Context) : this(
        Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    )

    @Synchronized
    override fun reloadKeys() {
        if (keysLoaded) {
            return
        }
        val key = cachedKey
        if (key == null) {
            try {
                // SHA-1 yields 20 bytes, and copyOf keeps the first 16 as the key.
                val rawKey =
                    MessageDigest.getInstance("SHA-1").digest(keySource.toByteArray())
                        .copyOf(keySize)

                val keySpec = SecretKeySpec(rawKey, "AES")

                cachedKey = keySpec
                keysLoaded = true
            } catch (e: Exception) {
                // keysLoaded stays false here, so the next reloadKeys call tries again.
                Timber.e("Error on key generation: ${e.localizedMessage}")
            }
        }
    }

    @Synchronized
    override fun resetKeys() {
        cachedKey = null
        keysLoaded = false
    }

    @Synchronized
    override fun encrypt(payload: String): String? {
        try {
            if (payload.isNotEmpty()) {
                val key = cachedKey

                return if (key != null) {
                    val cipher = Cipher.getInstance(transformation)
                    // No IV is passed, so the cipher creates its own, which is read back from
                    // cipher.iv below.
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    val encrypted = cipher.doFinal(payload.toByteArray())

                    // The IV is appended after the ciphertext
                    val iv = cipher.iv
                    Base64.encodeToString(encrypted + iv, Base64.DEFAULT)
                } else null
            }
        } catch (e: Exception) {
            Timber.e("Error on encryption: ${e.localizedMessage}")
        }
        // Reached for an empty payload or after a caught exception.
        return null
    }

    @Synchronized
    override fun decrypt(payload: String): String? {
        val key = cachedKey

        // Exceptions here are not caught and reach the caller, e.g. a malformed payload or a wrong
        // key.
        return if (key != null) {
            val cipher = Cipher.getInstance(transformation)

            val payloadBytes = Base64.decode(payload, Base64.DEFAULT)
            val payloadSize = payloadBytes.size
            // For a 48-byte decoded payload, index is 32: bytes 0–31 are the ciphertext and bytes
            // 32–47 the IV.
            val index = payloadSize - keySize

            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(payloadBytes, index, keySize))
            val decryptedData = cipher.doFinal(payloadBytes, 0, index)

            String(decryptedData)
        } else null
    }
}
