package com.meltero.ada.destinationconfiguration.configuration

import android.app.Application
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationLoadingTest {

    private val context = RuntimeEnvironment.getApplication()

    // The provider chain BelberoApplication.loadConfiguration builds.
    private fun load(store: ConfigurationStore): Configurations.Configuration? =
        PriorityConfigurationProvider(
            PriorityConfigurationProvider(
                DebugConfigurationProvider(store),
                LocalStoredConfigurationProvider(store)
            ),
            DefaultConfigurationProvider(context, "Belbero X Production")
        ).provideConfig()

    @Test
    fun withoutStoredConfigurationTheRawDefaultIsLoaded() {
        val config = load(ConfigurationSharedPrefsStore(context))!!

        assertEquals("Belbero X Production", config.identifier)
        assertEquals("https://api.example.invalid/shop", config.shop.apiBaseUrl)
        assertEquals(Configurations.Configuration.Shop.Version.V_2, config.shop.versions.transport)
        assertEquals("https://api.example.invalid/screver", config.survey?.screver?.apiUrl)
    }

    @Test
    fun storedDebugConfigurationWins() {
        val default = DefaultConfigurationProvider(context, "Belbero X Production").provideConfig()!!
        val debug = default.copy(identifier = "Local", jamesGraphQLEndpoint = "http://127.0.0.1:8080/graphql")
        ConfigurationSharedPrefsStore(context).debugConfiguration = CONFIG_JSON.encodeToString(debug)

        val config = load(ConfigurationSharedPrefsStore(context))!!

        assertEquals("Local", config.identifier)
        assertEquals("http://127.0.0.1:8080/graphql", config.jamesGraphQLEndpoint)
        assertEquals(debug, config)
    }
}
