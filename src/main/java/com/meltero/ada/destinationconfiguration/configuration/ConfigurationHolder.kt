/*
 * Holds the current configuration, which it loads from a provider at construction and replaces on
 * refresh(). Registered observers get the old and new values only when the value really changes.
 */
package com.meltero.ada.destinationconfiguration.configuration

import java.util.Collections

import kotlin.properties.Delegates

data class ConfigurationHolder internal constructor(
    val secrets: Secrets,
    private val configurationProvider: ConfigurationProvider,
) {
    private val observers: MutableSet<Observer> by lazy { Collections.synchronizedSet(mutableSetOf()) }
    /**
     * The initial value is asserted non-null, so construction throws if the provider returns
     * nothing.
     */
    private var _configuration: Configurations.Configuration by Delegates.observable(
        configurationProvider.provideConfig()!!,
        onChange = { _, oldValue, newValue ->
            if (oldValue != newValue) {
                // Observers are copied under the set's lock and called outside it, so a callback
                // can add or remove observers.
                synchronized(observers) { observers.toList() }.forEach { it.configChanged(oldValue, newValue) }
            }
        }
    )

    val configuration: Configurations.Configuration
        get() = _configuration

    fun refresh() {
        // A null result keeps the current configuration.
        configurationProvider.provideConfig()?.let { _configuration = it }
    }

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    fun interface Observer {
        fun configChanged(
            oldValue: Configurations.Configuration,
            newValue: Configurations.Configuration,
        )
    }
}
