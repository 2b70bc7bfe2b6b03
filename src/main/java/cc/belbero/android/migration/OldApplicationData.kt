/*
 * Finds and removes data left by an earlier install: a private preferences file holding an auth
 * token, a database file and a cache directory. The getters build fresh File objects on every
 * access, so existence checks always see the current disk state.
 */
package cc.belbero.android.migration

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.io.File

class OldApplicationData(context: Context) {

    private val oldSharedPreferences: SharedPreferences = context
        .getSharedPreferences(OLD_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    private val filesDir: File = context.filesDir
    private val cacheDir: File = context.cacheDir

    val oldAuthToken: String? get() = oldSharedPreferences.getString(OLD_AUTH_TOKEN, null)
    val oldDatabase: File get() = File(filesDir, OLD_DATABASE)
    val oldSkimoviesCache: File get() = File(cacheDir, OLD_SKIMOVIES_CACHE)

    fun clearOldPreferences() {
        // commit = true writes synchronously, so the cleared preferences are on disk before this
        // returns.
        oldSharedPreferences.edit(commit = true) { clear() }
    }

    fun clearOldFiles() {
        // deleteRecursively removes a single file as well as a whole directory tree.
        oldDatabase.deleteRecursively()
        oldSkimoviesCache.deleteRecursively()
    }

    companion object {
        const val OLD_SHARED_PREFERENCES = "cc.belbero.android_preferences"
        const val OLD_AUTH_TOKEN = "authToken"
        const val OLD_DATABASE = "belbero.db"
        const val OLD_SKIMOVIES_CACHE = "skimovies"
    }
}
