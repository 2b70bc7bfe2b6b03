/*
 * Base for stores that keep values in a private SharedPreferences file named by the subclass, with
 * chosen values written encrypted by the given Encrypter. Each encrypted write or read calls
 * reloadKeys first, so the key is in place before encrypt or decrypt runs. If decryption throws,
 * the encrypter's keys are reset and the read returns null instead of propagating.
 */
package cc.belbero.skilinekit.security

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

abstract class SecurePreferencesStore(val context: Context, val encrypter: Encrypter) {

    abstract val preferencesName: String

    abstract val securedPairsKeys: List<String>

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    protected fun writeEncrypted(key: String, plainText: String): Boolean {
        // Empty text is never stored, and the method reports false.
        if (plainText.isEmpty()) {
            return false
        }
        encrypter.reloadKeys()
        val encryptedString = encrypter.encrypt(plainText)

        // commit writes synchronously and returns whether the write succeeded.
        return preferences.edit().putString(key, encryptedString).commit()
    }

    protected fun getDecrypted(key: String): String? {
        return getRaw(key)
            ?.let { encryptedData ->
                encrypter.reloadKeys()

                return try {
                    encrypter.decrypt(encryptedData)
                } catch (e: Exception) {
                    Timber.e("Error on decryption: ${e.localizedMessage}. Trashing keys...")
                    // Clearing keys makes the next reloadKeys derive them again.
                    encrypter.resetKeys()
                    null
                }
            }
    }

    protected fun getRaw(key: String): String? {
        return preferences.getString(key, null)
    }

    protected fun remove(key: String) {
        // apply writes in the background, unlike commit in writeEncrypted.
        preferences.edit().remove(key).apply()
    }
}
