/*
 * Declares the storage contract for raw configuration strings and the error channel through which
 * configuration providers report decoding failures.
 */
package com.meltero.ada.destinationconfiguration.configuration

import androidx.lifecycle.LiveData

import com.meltero.ada.destinationfoundationkit.SingleEvent

private const val PREF_NAME = "com.meltero.ada.configuration_shared_pref_store"
private const val KEY_CONFIGURATION = "configuration"
private const val KEY_CONFIGURATION_DEBUG = "configurationDebug"
private const val KEY_CONFIGURATION_ID = "configurationId"

internal interface ConfigurationStore {
    var configuration: String?
    var debugConfiguration: String?
    var configurationId: String?
    val localStoredConfigError: LiveData<SingleEvent<String>>
    /**
     * Callers pass the exception that stopped a stored configuration from decoding.
     */
    fun publishError(ex: Exception)
}
