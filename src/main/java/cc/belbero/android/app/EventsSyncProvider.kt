/*
 * Returns the eventsSync of whichever DestinationApiEnvironment is current when called; nothing is
 * built or stored here.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.sync.EventsSync

internal object EventsSyncProvider : () -> EventsSync {
    override fun invoke(): EventsSync = DestinationApiEnvironment.current.eventsSync
}
