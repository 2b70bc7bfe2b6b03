/*
 * Checks the installed app version with the server each time the observed lifecycle starts, then
 * acts on the status it gets back. onStart launches a coroutine on the IO dispatcher in the
 * owner's lifecycle scope. checkVersion reads the package's version code and VersioningChecker
 * turns it into a status. That status leads to onLive, to UpdateActivity for end of life, or to
 * UpdateActivity for deprecation when settings allow it. onDestroy drops the dependencies, so
 * later checks stop.
 */
package com.meltero.ada.destinationversioncheck

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationversioncheck.screens.UpdateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckVersionOnForegroundLifecycleObserver(
    checkVersionDependencies: CheckVersionDependencies
) : DefaultLifecycleObserver {

    /**
     * Supplies the checker and settings, a context for the package lookup and for starting
     * activities, and optional callbacks that run after each status.
     */
    interface CheckVersionDependencies {
        val versioningSettings: VersioningSettings
        val versioningChecker: VersioningChecker
        val context: Context
        val onLive: (suspend () -> Unit)?
        val onEndOfLife: (suspend () -> Unit)?
        val onDeprecated: (suspend () -> Unit)?
    }

    /**
     * Nullable so onDestroy can release it; a coroutine that runs after that finds null and
     * returns without checking.
     */
    private var _checkVersionDependencies: CheckVersionDependencies? = checkVersionDependencies

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("CheckVersionOnForegroundLifecycleObserver::onStart")
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // get dependencies
            val dependencies = _checkVersionDependencies ?: return@launch
            val context = dependencies.context

            when (checkVersion(dependencies)) {
                VersionStatus.LIVE -> {
                    dependencies.onLive?.invoke()
                }
                VersionStatus.END_OF_LIFE -> {
                    // End of life always opens the update screen with isEndOfLife set, and only
                    // then runs the callback.
                    context.startActivity(UpdateActivity.create(context, isEndOfLife = true))
                    dependencies.onEndOfLife?.invoke()
                }
                VersionStatus.DEPRECATED -> {
                    if (dependencies.versioningSettings.isToDisplayDeprecated()) {
                        context.startActivity(UpdateActivity.create(context, isEndOfLife = false))
                    }
                    dependencies.onDeprecated?.invoke()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        _checkVersionDependencies = null
        super.onDestroy(owner)
    }

    private suspend fun checkVersion(dependencies: CheckVersionDependencies): VersionStatus {
        val context = dependencies.context

        // Android 13 and later use the PackageInfoFlags overload; older versions use the overload
        // that takes int flags.
        val packageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        // The long version code is cut to an Int, because the checker and the repository take an
        // Int.
        return dependencies.versioningChecker.getVersioningStatus(
            PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
        )
    }
}
