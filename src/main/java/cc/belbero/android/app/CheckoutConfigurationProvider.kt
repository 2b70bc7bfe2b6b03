/*
 * Looks up Environment.current.configuration at call time, so a replaced environment is seen and
 * nothing is cached here.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationconfiguration.configuration.Configurations

internal object CheckoutConfigurationProvider : () -> Configurations.Configuration {
    override fun invoke(): Configurations.Configuration = Environment.current.configuration
}
