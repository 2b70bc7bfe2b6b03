package cc.belbero.android

import android.app.AppComponentFactory
import android.app.Application
import android.content.pm.ApplicationInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Android's package manager names the process of an application without android:process after its package.
 * Robolectric (API 28 on) leaves the application's own ApplicationInfo without that name: only the package
 * manager's copy gets it, and that copy is another object once the manifest gives the application meta-data (Play
 * services' version). WorkManager then takes the app for a secondary process and runs none of its work. The name is
 * given just before the application is created (robolectric.properties registers this for every test).
 */
@Implements(AppComponentFactory::class)
class ShadowAppComponentFactory {
    @Implementation
    protected fun instantiateApplication(cl: ClassLoader, className: String): Application {
        val boundApplication = ReflectionHelpers.getField<Any>(RuntimeEnvironment.getActivityThread(), "mBoundApplication")
        ReflectionHelpers.getField<ApplicationInfo>(boundApplication, "appInfo").apply { processName = processName ?: packageName }
        return cl.loadClass(className).getDeclaredConstructor().newInstance() as Application
    }
}
