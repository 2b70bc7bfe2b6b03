/*
 * Decodes the configuration string saved in the store, and returns null when nothing is saved.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.decodeFromString

import timber.log.Timber

internal class LocalStoredConfigurationProvider(private val configurationStore: ConfigurationStore) :
    ConfigurationProvider {

    override fun provideConfig(): Configurations.Configuration? {
        var config: Configurations.Configuration? = null
        try {
            configurationStore.configuration?.let { storedConfig ->
                config = CONFIG_JSON.decodeFromString<Configurations.Configuration>(storedConfig).also {
                    Timber.i("provided config with datatrans base url: ${it.datatrans.baseUrl}")
                }
            }
        } catch (ex: Exception) {
            // A decoding failure is published through the store for observers of
            // localStoredConfigError, then logged, and the provider returns null.
            configurationStore.publishError(ex)
            Timber.e(ex)
        }
        return config
    }
}
