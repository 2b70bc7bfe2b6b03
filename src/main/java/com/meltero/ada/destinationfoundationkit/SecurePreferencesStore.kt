package com.meltero.ada.destinationfoundationkit

import android.content.Context
import android.content.SharedPreferences

/**
 * Provides functions to store encrypted values to the shared preferences.
 */
abstract class SecurePreferencesStore(val context: Context, val encrypter: Encrypter) {

    /**
     * Opened lazily because preferencesName is abstract, and a subclass override is not yet
     * initialised while this base constructor runs.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    /**
     * The name for the shared preferences file.
     */
    abstract val preferencesName: String

    /**
     * Encrypt and store a value.
     */
    protected fun writeEncrypted(key: String, plainText: String): Boolean {
        // Empty text is refused and nothing is written, so any value already under the key stays.
        if (plainText.isEmpty()) return false

        encrypter.reloadKeys()
        val encryptedValue = encrypter.encrypt(plainText) ?: return false

        // commit writes synchronously so the returned Boolean reports success; remove and clearAll
        // use apply and report nothing.
        return preferences.edit().putString(key, encryptedValue).commit()
    }

    /**
     * Read and decrypt a stored value.
     */
    protected fun getDecrypted(key: String): String? {
        return getRaw(key)?.let { encryptedValue ->
            encrypter.reloadKeys()
            encrypter.decrypt(encryptedValue)
        }
    }

    /**
     * Remove a stored value
     */
    protected fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Returns whether a value with the given key exists in the stored values.
     */
    protected fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * Remove all values.
     */
    protected fun clearAll() {
        preferences.edit().clear().apply()
    }

    /**
     * Read a still encoded value
     */
    protected fun getRaw(key: String): String? {
        // Returns the stored ciphertext without decrypting, or null when the key is absent.
        return preferences.getString(key, null)
    }

}
