/*
 * Stores one integer, the last applied migration version, in a Preferences DataStore file tied to
 * the Context. Reads come through a Flow that emits the stored value, or -1 when none is set.
 * Writes go through a suspending edit that replaces the value. The companion factory returns the
 * implementation behind the interface.
 */
package cc.belbero.skilinekit.migration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate shares one DataStore instance for this file name across the
 * process.
 */
private val Context.appConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "belbero_app_config")

/**
 * Renaming this key string would hide values already stored, so reads would fall back to -1.
 */
private val PREVIOUS_APP_MIGRATION_VERSION = intPreferencesKey("previous_app_version")

interface AppConfigDataStore {

    val previousAppVersion: Flow<Int>

    suspend fun updatePreviousAppVersion(appMigrationVersion: Int)

    class AppConfigDataStoreImpl(
        private val context: Context
    ) : AppConfigDataStore {

        // -1 when no version has been stored yet
        override val previousAppVersion: Flow<Int> =
            context.appConfigDataStore.data.map { preferences ->
                preferences[PREVIOUS_APP_MIGRATION_VERSION] ?: -1
            }

        override suspend fun updatePreviousAppVersion(appMigrationVersion: Int) {
            // edit suspends until the new value is persisted, and previousAppVersion then emits
            // it.
            context.appConfigDataStore.edit { it[PREVIOUS_APP_MIGRATION_VERSION] = appMigrationVersion }
        }
    }

    companion object {
        fun newInstance(context: Context): AppConfigDataStore = AppConfigDataStoreImpl(context)
    }
}
