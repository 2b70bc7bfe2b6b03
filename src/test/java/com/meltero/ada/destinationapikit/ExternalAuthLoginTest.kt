package com.meltero.ada.destinationapikit

import android.app.Application
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationfoundationkit.Result
import javax.security.auth.login.LoginException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalAuthLoginTest {
    private lateinit var server: StandInServer
    private val env get() = DestinationApiEnvironment.current

    @Before
    fun setUp() {
        server = StandInApi.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    // What LoginSignUpViewModel does after the Belbero login: RegisterOrLoginWithExternalAuth, then the token exchange.
    private fun loginWithBelbero(belberoToken: String) = runBlocking {
        env.credentialsRepository.authenticateUserBySso {
            env.destinationApiClient.registerOrLoginWithBelbero(
                externalAuthToken = belberoToken,
                registerData = ThirdPartyAuthUser(email = "anna.keller@example.com", firstName = "Anna", lastName = "Keller")
            )
        }
    }

    @Test
    fun belberoLoginStoresTheExchangedCredentials() {
        val result = loginWithBelbero(server.state().issue("belbero", "1001"))

        assertTrue(result is Result.Success)
        assertEquals("1001", (result as Result.Success).value.id)
        assertEquals("Anna", result.value.firstName)
        assertTrue(env.credentialsStore.isAuthenticatedAsUser())
        // The stored access token is the one the OAuth stand-in issued for the exchanged SSO token.
        val token = env.credentialsStore.getToken()!!
        assertEquals("Bearer", token.tokenType)
        assertEquals("1001", server.state().holder("access", token.accessToken).get("id").asString)
    }

    @Test
    fun refusedLoginStoresNoCredentials() {
        val result = loginWithBelbero("belbero-unknown")

        // The GraphQL answer is the NotAuthenticated branch, which the result mapper turns into a LoginException.
        val exception = (result as Result.Failure).exception
        assertTrue(exception is LoginException)
        assertEquals("Invalid Belbero token", exception.message)
        assertFalse(env.credentialsStore.isAuthenticatedAsUser())
        assertNull(env.credentialsStore.getToken())
    }
}
