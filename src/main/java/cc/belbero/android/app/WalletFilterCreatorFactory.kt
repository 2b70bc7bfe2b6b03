/*
 * Invoked once in initializeModules to hand the routing module a new DefaultWalletFilterCreator.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationwalletui.routing.DefaultWalletFilterCreator

internal object WalletFilterCreatorFactory : () -> DefaultWalletFilterCreator {
    override fun invoke(): DefaultWalletFilterCreator {
        return DefaultWalletFilterCreator()
    }
}
