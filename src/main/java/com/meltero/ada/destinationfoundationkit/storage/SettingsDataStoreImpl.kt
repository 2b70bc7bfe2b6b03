/*
 * Reads and writes four settings through a Preferences DataStore reached from the context. Each
 * setting is exposed as a Flow mapped from the store's data, and each suspend update writes one
 * key inside edit. Both sides use the same store, so once an update finishes, the matching flow
 * emits the new value.
 */
package com.meltero.ada.destinationfoundationkit.storage

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsDataStoreImpl(private val context: Context) : SettingsDataStore {

    /**
     * A missing key reads as false until updateNeverAskAppLinksDialog stores a value.
     */
    override val neverAskAppLinksDialog: Flow<Boolean> =
        context.settingsDataStore.data.map { preferences ->
            preferences[NEVER_ASK_APP_LINKS_DIALOG] ?: false
        }

    override val neverAskNotificationPermissionDialog: Flow<Boolean> =
        context.settingsDataStore.data.map { preferences ->
            preferences[NEVER_ASK_NOTIFICATION_PERMISSION_DIALOG] ?: false
        }

    /**
     * Unlike the two flags, this has no default, so it stays null until updateAppDateThreshold has
     * written once.
     */
    override val rateAppDateThreshold: Flow<Long?> =
        context.settingsDataStore.data.map { preferences ->
            preferences[RATING_DIALOG_LAST_DATE]
        }

    override val configurationJson: Flow<String?> =
        context.settingsDataStore.data.map { preferences ->
            preferences[CONFIGURATION_JSON]
        }

    override suspend fun updateNeverAskAppLinksDialog(neverAsk: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[NEVER_ASK_APP_LINKS_DIALOG] = neverAsk
        }
    }

    override suspend fun updateNeverAskNotificationPermissionDialog(neverAsk: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[NEVER_ASK_NOTIFICATION_PERMISSION_DIALOG] = neverAsk
        }
    }

    /**
     * Replaces any earlier value without comparing it to the stored one.
     */
    override suspend fun updateAppDateThreshold(lastDate: Long) {
        context.settingsDataStore.edit { settings ->
            settings[RATING_DIALOG_LAST_DATE] = lastDate
        }
    }

    override suspend fun updateConfigurationJson(configuration: String) {
        context.settingsDataStore.edit { settings ->
            settings[CONFIGURATION_JSON] = configuration
        }
    }
}
