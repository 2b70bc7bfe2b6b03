/*
 * Wraps Environment.checkDeepLink as a suspend (URI) -> Route function bound to one given
 * Environment.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationrouting.Route

import java.net.URI

internal class ProfileUiCheckDeepLinkReference(private val receiver: Environment) : suspend (URI) -> Route {
    override suspend fun invoke(uri: URI): Route = receiver.checkDeepLink(uri)
}
