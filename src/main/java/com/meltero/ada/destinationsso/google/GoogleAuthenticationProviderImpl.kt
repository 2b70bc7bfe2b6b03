/*
 * Runs Google sign-in through an activity result launcher and reports an SsoUser, an error or
 * cancellation to the caller's handler. onCreate registers the launcher. authenticate stores the
 * handler, builds a client and launches it, and the launcher's callback validates the token and
 * email before reporting. logout clears the token and signs out.
 */
package com.meltero.ada.destinationsso.google

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationsso.AuthenticationCanceledException
import com.meltero.ada.destinationsso.SsoTokenHandler
import com.meltero.ada.destinationsso.model.SsoUser
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.io.IOException
import timber.log.Timber

private const val REGISTRY_KEY_GOOGLE_SIGN_IN = "REGISTRY_KEY_GOOGLE_SIGN_IN"

internal class GoogleAuthenticationProviderImpl(
    serverAuthCode: String,
    private val activityResultRegistry: ActivityResultRegistry
) : GoogleAuthenticationProvider {

    /**
     * The same constructor string is requested as both the ID token value and the server auth code
     * value.
     */
    private val googleSigInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(serverAuthCode)
        .requestServerAuthCode(serverAuthCode)
        .requestEmail()
        .build()
    private var googleSignInClient: GoogleSignInClient? = null
    private var googleSignInLauncher: ActivityResultLauncher<GoogleSignInClient>? = null
    private var ssoTokenHandler: SsoTokenHandler? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Registering under a fixed key ties results to this owner's lifecycle. If authenticate
        // runs before onCreate, the launcher is null and no sign-in starts.
        googleSignInLauncher = activityResultRegistry.register(
            REGISTRY_KEY_GOOGLE_SIGN_IN,
            owner,
            GoogleSignInActivityResultContract()
        ) { result ->
            result.handle(success = { account ->
                val token = account?.idToken
                if (account == null || token == null) {
                    // A missing account or ID token is reported as an error.
                    ssoTokenHandler?.onErrorReceived(NullPointerException("Token is null"))
                } else {
                    val email = account.email
                    // A blank email also fails the attempt, while the server auth code and both
                    // names pass through even when null.
                    if (email.isNullOrBlank()) {
                        ssoTokenHandler?.onErrorReceived(NullPointerException("Email is null"))
                    } else {
                        ssoTokenHandler?.onTokenReceived(
                            SsoUser(
                                token = token,
                                authToken = account.serverAuthCode,
                                email = email,
                                firstName = account.givenName,
                                lastName = account.familyName
                            )
                        )
                    }
                }
            }, failure = { ex, account ->
                if (ex is AuthenticationCanceledException) {
                    // Cancellation arrives as AuthenticationCanceledException from the result
                    // contract and is routed to canceled instead of onErrorReceived.
                    ssoTokenHandler?.canceled()
                } else {
                    ssoTokenHandler?.onErrorReceived(ex)
                }
            })
        }
    }

    override fun authenticate(
        context: Context,
        ssoTokenHandler: SsoTokenHandler
    ) {
        this.ssoTokenHandler = ssoTokenHandler
        // The client is kept so logout can sign out of the same instance.
        GoogleSignIn.getClient(context, googleSigInOptions).also { client ->
            googleSignInLauncher?.launch(client)
            googleSignInClient = client
        }
    }

    override suspend fun logout(context: Context, token: String) {
        try {
            // If clearToken throws, signOut is skipped. Either caught exception type is only
            // logged, so these errors never reach the caller. Without a stored client, one is
            // built from the same options.
            GoogleAuthUtil.clearToken(context, token)
            (googleSignInClient ?: GoogleSignIn.getClient(context, googleSigInOptions)).signOut()
        } catch (ex: GoogleAuthException) {
            Timber.e(ex)
        } catch (ex: IOException) {
            Timber.e(ex)
        }
    }
}
