package cc.belbero.android.app

import com.meltero.ada.destinationconfiguration.configuration.Configurations

/**
 * Same lookup as ConfigurationProvider: reads Environment.current afresh on each call.
 */
internal object ConfigurationProvider2 : () -> Configurations.Configuration {
    override fun invoke(): Configurations.Configuration = Environment.current.configuration
}
