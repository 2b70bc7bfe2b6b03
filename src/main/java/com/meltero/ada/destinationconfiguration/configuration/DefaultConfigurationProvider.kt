/*
 * Reads the bundled configurations raw resource, decodes all the configurations in it and picks
 * the one whose identifier matches the one given at construction.
 */
package com.meltero.ada.destinationconfiguration.configuration

import android.content.Context

import com.meltero.ada.destinationconfiguration.R

import kotlinx.serialization.decodeFromString

import timber.log.Timber

internal class DefaultConfigurationProvider(
    private val context: Context,
    private val identifier: String,
) : ConfigurationProvider {

    override fun provideConfig(): Configurations.Configuration? {
        val configurations = configurations()
        val config = configurations.configurations.firstOrNull { it.identifier == identifier }
        Timber.i("provided config with datatrans base url: ${config?.datatrans?.baseUrl}")

        // Unlike the other providers, this one throws when no configuration matches instead of
        // returning null.
        return config ?: throw IllegalStateException("The configuration with identifier `$identifier` could not be loaded.")
    }

    fun configurations(): Configurations {
        // The resource is read and decoded again on each call, and use closes the reader.
        val json = context.resources.openRawResource(R.raw.configurations)
            .bufferedReader()
            .use { it.readText() }

        return CONFIG_JSON.decodeFromString<Configurations>(json)
    }
}
