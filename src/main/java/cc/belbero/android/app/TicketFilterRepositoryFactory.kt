/*
 * Called as TicketFilterRepositoryFactory() in initializeModules. It reads Environment.current, so
 * it works only after initialize has set current.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationticketui.TicketFilterRepositoryImpl

internal object TicketFilterRepositoryFactory : () -> TicketFilterRepositoryImpl {
    override fun invoke(): TicketFilterRepositoryImpl {
        return TicketFilterRepositoryImpl(Environment.current.storyFilterRepository)
    }
}
