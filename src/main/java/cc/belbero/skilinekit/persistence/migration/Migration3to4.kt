/*
 * Adds the auth_token column to users and fills it from a token held in secure preferences by the
 * older storage. The column is added first so the later UPDATE has somewhere to write, and when no
 * stored token exists the migration ends right after adding the column.
 */
package cc.belbero.skilinekit.persistence.migration

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cc.belbero.skilinekit.security.AesEncrypter
import cc.belbero.skilinekit.security.SecurePreferencesStore

/**
 * Adds auth_token column on users and migrates existing token into new column
 */
class Migration3to4(private val oldAuthTokenRepository: OldAuthTokenRepository) : Migration(3, 4) {

    /**
     * Builds the preferences-backed repository from a Context; the primary constructor accepts any
     * OldAuthTokenRepository.
     */
    constructor(context: Context) : this(OldAuthTokenRepositoryImpl(context))

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `users` ADD COLUMN `auth_token` TEXT")

        val authToken = oldAuthTokenRepository.encryptedToken ?: return

        // Only rows whose is_child_user is not 1 receive the token; rows where it is NULL also
        // stay unchanged, since a comparison with NULL is never true.
        database.execSQL("UPDATE `users` SET `auth_token` = ? WHERE `is_child_user` != 1", arrayOf(authToken))
    }

    interface OldAuthTokenRepository {
        val encryptedToken: String?
        fun clear()
    }

    private class OldAuthTokenRepositoryImpl(context: Context) :
        SecurePreferencesStore(
            context,
            AesEncrypter(context)
        ),
        OldAuthTokenRepository {
        override val preferencesName = PREFS_NAME

        override val securedPairsKeys = listOf(Key.AUTH_TOKEN.key)

        /**
         * Read once when this object is constructed rather than on each access, so later changes
         * to the preferences are not seen.
         */
        override val encryptedToken: String? = getRaw(Key.AUTH_TOKEN.key)

        override fun clear() {
            remove(Key.AUTH_TOKEN.key)
        }

        companion object {
            private const val PREFS_NAME = "cc.belbero.android.authTokenRepository"
        }

        private enum class Key(val key: String) {
            AUTH_TOKEN("authToken")
        }
    }
}
