/*
 * Room type converters that keep a DecryptedString column encrypted through the injected
 * Encrypter. reloadKeys is called before every encrypt and decrypt. A failed decryption is caught
 * and logged, reloadKeys is called once more, and the column reads as null.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.models.common.DecryptedString
import cc.belbero.skilinekit.security.Encrypter
import javax.inject.Inject
import timber.log.Timber

class DecryptedStringConverter @Inject constructor(
    private val encryptor: Encrypter,
) {
    @TypeConverter
    fun decrypt(encrypted: String?): DecryptedString? {
        if (encrypted == null)
            return null

        encryptor.reloadKeys()

        // Every Throwable from decrypt is caught, not only exceptions, so a bad value gives null
        // instead of failing the whole query. A null result from decrypt also gives null.
        try {
            return encryptor.decrypt(encrypted)?.let { DecryptedString(it) }
        } catch (t: Throwable) {
            Timber.e("Error on decryption: ${t.localizedMessage}. Trashing keys...")
            encryptor.reloadKeys()
        }
        return null
    }

    @TypeConverter
    fun encrypt(decrypted: DecryptedString?): String? {
        // A null wrapper or a wrapper whose value is null is stored as null, and encryption is not
        // attempted.
        decrypted?.value?.let {
            encryptor.reloadKeys()
            return encryptor.encrypt(it)
        }
        return null
    }
}
