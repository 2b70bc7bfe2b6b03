/*
 * Binds one Environment's checkDeepLink as a suspend (URI) -> Route, the same behavior as
 * ProfileUiCheckDeepLinkReference.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationrouting.Route

import java.net.URI

internal class RoutingCheckDeepLinkReference(private val receiver: Environment) : suspend (URI) -> Route {
    override suspend fun invoke(uri: URI): Route = receiver.checkDeepLink(uri)
}
