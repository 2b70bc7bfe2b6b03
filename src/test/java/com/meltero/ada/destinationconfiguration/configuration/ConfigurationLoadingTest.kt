/*
 * Checks under the app test runner that, on a cold start, Environment.current has a configuration
 * with the expected identifier, shop API base URL and transport version.
 */
package com.meltero.ada.destinationconfiguration.configuration

import cc.belbero.android.AppTestRunner
import cc.belbero.android.Device
import cc.belbero.android.app.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The app's start without a stored configuration runs on the one the build ships (res/raw/configurations.json). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfigurationLoadingTest {

    @Test
    fun withoutAStoredConfigurationTheAppRunsOnTheShippedOne() {
        // With lazy application loading, only the next call creates the app, so the device has to
        // be prepared before it.
        Device.prepare(null, "test-device")
        RuntimeEnvironment.getApplication()

        val config = Environment.current.configuration
        assertEquals("Belbero X Production", config.identifier)
        assertEquals("https://api.example.invalid/shop", config.shop.apiBaseUrl)
        assertEquals(Configurations.Configuration.Shop.Version.V_2, config.shop.versions.transport)
    }
}
