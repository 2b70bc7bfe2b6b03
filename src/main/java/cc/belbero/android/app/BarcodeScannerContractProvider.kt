/*
 * Returns the BarcodeScannerActivityResultContract object itself, so every call yields the same
 * contract instance rather than a new one.
 */
package cc.belbero.android.app

import cc.belbero.android.routing.BarcodeScannerActivityResultContract

internal object BarcodeScannerContractProvider : () -> BarcodeScannerActivityResultContract {
    override fun invoke(): BarcodeScannerActivityResultContract {
        return BarcodeScannerActivityResultContract
    }
}
