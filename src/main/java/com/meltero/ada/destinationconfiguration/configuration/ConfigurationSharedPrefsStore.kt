/*
 * Keeps the configuration, the debug configuration and the configuration id as strings in a
 * private SharedPreferences file. It also passes decoding failures reported by providers on as
 * one-shot LiveData events.
 */
package com.meltero.ada.destinationconfiguration.configuration

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.extensions.applyString

internal class ConfigurationSharedPrefsStore(context: Context) : ConfigurationStore {
    /**
     * The preferences file is opened lazily, on the first property access.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.meltero.ada.configuration_shared_pref_store",
            Context.MODE_PRIVATE
        )
    }

    /**
     * The getters return null for a key that was never written.
     */
    override var configuration: String?
        get() = sharedPreferences.getString("configuration", null)
        set(value) = sharedPreferences.applyString("configuration", value)

    override var debugConfiguration: String?
        get() = sharedPreferences.getString("configurationDebug", null)
        set(value) = sharedPreferences.applyString("configurationDebug", value)

    override var configurationId: String?
        get() = sharedPreferences.getString("configurationId", null)
        set(value) = sharedPreferences.applyString("configurationId", value)

    private val _localStoredConfigError = MutableLiveData<SingleEvent<String>>()
    override val localStoredConfigError: LiveData<SingleEvent<String>>
        get() = _localStoredConfigError

    override fun publishError(ex: Exception) {
        // postValue allows reporting from any thread; an exception without a message falls back to
        // a fixed text.
        _localStoredConfigError.postValue(SingleEvent(ex.message ?: "Configuration error"))
    }
}
