/*
 * Invoked once in initializeModules to give the widget module a new TicketViewItemRendererImpl.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationticketui.widget.TicketViewItemRendererImpl

internal object TicketRendererFactory : () -> TicketViewItemRendererImpl {
    override fun invoke(): TicketViewItemRendererImpl {
        return TicketViewItemRendererImpl()
    }
}
