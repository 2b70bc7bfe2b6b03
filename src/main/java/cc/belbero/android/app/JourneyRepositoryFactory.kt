/*
 * Creates a new MemoryJourneyRepository on each call, wired to the destinationApiClient of the
 * DestinationApiEnvironment that is current at that moment.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.repository.MemoryJourneyRepository

internal object JourneyRepositoryFactory : () -> MemoryJourneyRepository {
    override fun invoke(): MemoryJourneyRepository {
        return MemoryJourneyRepository(
            DestinationApiEnvironment.current.destinationApiClient
        )
    }
}
