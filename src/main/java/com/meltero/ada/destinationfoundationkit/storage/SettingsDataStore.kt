/*
 * Keeps app settings in a Preferences DataStore file named settings. It defines a typed key for
 * each of four values and an interface that reads each value as a Flow and writes it with a
 * matching suspend update.
 */
package com.meltero.ada.destinationfoundationkit.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/**
 * The delegate keeps one DataStore for this file name, however many Context references read the
 * property.
 */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * These key strings are what gets written to disk, so renaming one leaves old values stored under
 * the former name.
 */
internal val NEVER_ASK_APP_LINKS_DIALOG = booleanPreferencesKey("never_ask_app_links_dialog")
internal val NEVER_ASK_NOTIFICATION_PERMISSION_DIALOG = booleanPreferencesKey("never_ask_notification_permission_dialog")
internal val RATING_DIALOG_LAST_DATE = longPreferencesKey("rating_dialog_last_date")
internal val CONFIGURATION_JSON = stringPreferencesKey("configuration_json")

interface SettingsDataStore {
    val neverAskAppLinksDialog: Flow<Boolean>
    val neverAskNotificationPermissionDialog: Flow<Boolean>
    val rateAppDateThreshold: Flow<Long?>
    val configurationJson: Flow<String?>

    suspend fun updateNeverAskAppLinksDialog(neverAsk: Boolean)
    suspend fun updateNeverAskNotificationPermissionDialog(neverAsk: Boolean)
    suspend fun updateAppDateThreshold(lastDate: Long)
    suspend fun updateConfigurationJson(configuration: String)
}
