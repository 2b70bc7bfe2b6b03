/*
 * Creates a fresh DestinationAppCaches each time it is invoked, never reusing one.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationbaseui.appcaches.DestinationAppCaches

internal object AppCachesFactory : () -> DestinationAppCaches {
    override fun invoke(): DestinationAppCaches = DestinationAppCaches()
}
