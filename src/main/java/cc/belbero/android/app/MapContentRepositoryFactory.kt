/*
 * Each call creates a fresh MapContentRepository over the current DestinationApiEnvironment's
 * destinationApiClient; no instance is kept between calls.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository

internal object MapContentRepositoryFactory : () -> MapContentRepository {
    override fun invoke(): MapContentRepository = MapContentRepository(
        DestinationApiEnvironment.current.destinationApiClient
    )
}
