package cc.belbero.android

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, but the manifest's content providers are installed before the application is created, as Android
 * does (Robolectric leaves them out by default): the app relies on them (WorkManager's initializer, the FileProvider).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installContentProviders(true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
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
