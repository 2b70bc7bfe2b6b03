/*
 * Source of a configuration; may return null when it has none.
 */
package com.meltero.ada.destinationconfiguration.configuration

internal fun interface ConfigurationProvider {
    fun provideConfig(): Configurations.Configuration?
}
