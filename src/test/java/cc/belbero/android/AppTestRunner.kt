package cc.belbero.android

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, but the manifest's content providers are installed before the application is created, as Android
 * does (Robolectric leaves them out by default): the app relies on them (WorkManager's initializer, the FileProvider).
 * An exception that no code catches, on any thread (a background coroutine's too), ends the app on a device: here it
 * is printed as Android logs it and fails the test or run. The handler is the process's default before the
 * application starts, so Crashlytics, which the application starts, records the crash and hands it on to it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null
    @Volatile private var crash: Throwable? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installContentProviders(true)
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
            if (crash == null) crash = e
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        crash?.let { throw AssertionError("the app crashed: an uncaught exception ended it", it) }
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        // The sandbox is shared with other test classes, which keep Robolectric's default.
        installContentProviders(false)
        super.finallyAfterTest(method)
    }

    private fun installContentProviders(install: Boolean) {
        environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, install) }
    }
}
