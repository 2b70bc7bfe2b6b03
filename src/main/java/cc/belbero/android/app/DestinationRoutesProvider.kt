/*
 * Returns the DestinationRoutesImpl object itself, so every call gives the same instance.
 */
package cc.belbero.android.app

import cc.belbero.android.routing.DestinationRoutesImpl

internal object DestinationRoutesProvider : () -> DestinationRoutesImpl {
    override fun invoke(): DestinationRoutesImpl = DestinationRoutesImpl
}
