package cc.belbero.android.app

import com.meltero.ada.destinationconfiguration.configuration.Configurations

/**
 * Same lookup as CheckoutConfigurationProvider: reads Environment.current afresh on each call.
 */
internal object UiKitConfigurationProvider : () -> Configurations.Configuration {
    override fun invoke(): Configurations.Configuration = Environment.current.configuration
}
