/*
 * Builds a RecommendationsRepository on the James API client. initializeModules calls it once for
 * the widget module, after DestinationApiEnvironment is set.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.repository.RecommendationsRepository

internal object RecommendationsRepositoryFactory : () -> RecommendationsRepository {
    override fun invoke(): RecommendationsRepository {
        return RecommendationsRepository(DestinationApiEnvironment.current.destinationApiClient)
    }
}
