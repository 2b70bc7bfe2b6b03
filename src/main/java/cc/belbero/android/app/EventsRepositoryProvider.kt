/*
 * Forwards to the eventsRepository of whichever DestinationApiEnvironment is current at call time,
 * so this provider creates no repository of its own.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.repository.RoomEventsRepository

internal object EventsRepositoryProvider : () -> RoomEventsRepository {
    override fun invoke(): RoomEventsRepository = DestinationApiEnvironment.current.eventsRepository
}
