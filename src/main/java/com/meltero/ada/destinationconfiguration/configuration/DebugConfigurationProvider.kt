/*
 * Decodes the debug configuration string from the store. A missing string gives null, and a
 * decoding failure is logged and also gives null, without being published to the store's error
 * channel.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.decodeFromString

import timber.log.Timber

internal class DebugConfigurationProvider(private val configurationStore: ConfigurationStore) :
    ConfigurationProvider {

    override fun provideConfig(): Configurations.Configuration? {
        var config: Configurations.Configuration? = null
        try {
            configurationStore.debugConfiguration?.let { debugConfig ->
                config = CONFIG_JSON.decodeFromString<Configurations.Configuration?>(debugConfig)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return config
    }
}
