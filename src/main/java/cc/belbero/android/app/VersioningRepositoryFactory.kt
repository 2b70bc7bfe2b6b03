/*
 * Invoked while Environment is built, for its VersioningChecker. It reads
 * DestinationApiEnvironment.current, which Environment's init block has already set.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationversioncheck.VersioningRepositoryImpl

internal object VersioningRepositoryFactory : () -> VersioningRepositoryImpl {
    override fun invoke(): VersioningRepositoryImpl {
        return VersioningRepositoryImpl(DestinationApiEnvironment.current.destinationApiClient)
    }
}
