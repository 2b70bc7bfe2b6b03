/*
 * Returns a new TicketEmbeddableImpl on each call, exposed only through the TicketEmbeddable
 * interface type.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationticketui.TicketEmbeddableImpl
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable

internal object TicketEmbeddableFactory : () -> TicketEmbeddable {
    override fun invoke(): TicketEmbeddable = TicketEmbeddableImpl()
}
