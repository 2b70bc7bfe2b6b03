/*
 * Gives the version check observer the context, checker and settings of Environment.current, read
 * once when built. A live or deprecated version enqueues one Contentful sync; end of life has no
 * callback.
 */
package cc.belbero.android.app

import android.content.Context
import com.meltero.ada.destinationversioncheck.CheckVersionOnForegroundLifecycleObserver
import com.meltero.ada.destinationversioncheck.VersioningChecker
import com.meltero.ada.destinationversioncheck.VersioningSettings

class ForegroundVersionCheckerDependencies : CheckVersionOnForegroundLifecycleObserver.CheckVersionDependencies {
    /**
     * Needs Environment.current, which is why Environment creates this lazily.
     */
    override val context: Context = Environment.current.context
    override val versioningChecker: VersioningChecker = Environment.current.versioningChecker
    override val versioningSettings: VersioningSettings = Environment.current.versioningSettings
    override val onLive: (suspend () -> Unit) = {
        Environment.current.contentfulSyncManager.enqueueOneTimeSync()
    }
    override val onDeprecated: (suspend () -> Unit) = {
        Environment.current.contentfulSyncManager.enqueueOneTimeSync()
    }
    override val onEndOfLife: (suspend () -> Unit)? = null
}
