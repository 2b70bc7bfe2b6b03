package com.meltero.ada.destinationapikit

import android.content.Context
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_JSON
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationconfiguration.configuration.Secrets
import com.meltero.ada.destinationfoundationkit.AesEncrypter
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBusImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import standin.StandInServer

/** Starts the stand-in server and initializes DestinationApiEnvironment with the configuration pointing at it. */
object StandInApi {
    fun start(context: Context): StandInServer {
        val server = StandInServer().start(0)
        val configuration = CONFIG_JSON.decodeFromString<Configurations.Configuration>(server.state().configuration().toString())
        val secrets = Secrets(
            Secrets.Authentication("client-secret"), Secrets.Braze(""), Secrets.Contentful("", ""), Secrets.LunchGate(""),
            Secrets.RoutRank("", ""), Secrets.Belbero(""), Secrets.Screver(""), Secrets.Matomo(null, 0)
        )
        val scope = CoroutineScope(SupervisorJob())
        DestinationApiEnvironment.initialize(
            context, "Test", "1.0", configuration, secrets, AesEncrypter("test-device"), JamesEventBusImpl(scope), scope
        )
        return server
    }
}
