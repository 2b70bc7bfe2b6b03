package com.meltero.ada.destinationconfiguration.configuration

/**
 * Secondary is never queried if primary returns a configuration; both null gives null.
 */
internal class PriorityConfigurationProvider(
    private val primaryProvider: ConfigurationProvider,
    private val secondaryProvider: ConfigurationProvider
) : ConfigurationProvider {

    // Falls back to the secondary provider when the primary one has no configuration.
    override fun provideConfig(): Configurations.Configuration? {
        return primaryProvider.provideConfig() ?: secondaryProvider.provideConfig()
    }
}
