/*
 * Runs Facebook login and turns the result into an SsoUser for the caller's handler. One callback
 * is registered with the login manager at construction. authenticate stores the handler and starts
 * login, and the callback later fetches name and email through a Graph request before reporting.
 * Results reach whichever handler was stored last, so authenticate must run before any callback
 * fires.
 */
package com.meltero.ada.destinationsso.facebook

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.core.os.bundleOf
import com.meltero.ada.destinationsso.SsoTokenHandler
import com.meltero.ada.destinationsso.model.SsoUser
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

internal class FacebookAuthenticatorProviderImpl : FacebookAuthenticatorProvider {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Set by authenticate; while it is null, callbacks drop their results silently.
     */
    private var ssoTokenHandler: SsoTokenHandler? = null

    init {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Email is required, so a login where the user declined the email permission
                    // is reported as an error.
                    if (result.recentlyDeniedPermissions.contains("email")) {
                        ssoTokenHandler?.onErrorReceived(IllegalArgumentException())
                    } else {
                        val accessToken = AccessToken.getCurrentAccessToken()
                        val request = GraphRequest.newMeRequest(accessToken) { obj, graphResponse ->
                            val email = obj?.optString("email")
                            // A Graph error or a blank email fails the attempt. The exception
                            // message may be null when only the email is missing.
                            if (graphResponse?.error == null && !email.isNullOrBlank()) {
                                ssoTokenHandler?.onTokenReceived(
                                    SsoUser(
                                        token = result.accessToken.token,
                                        email = email,
                                        firstName = obj!!.optString("first_name"),
                                        lastName = obj.optString("last_name")
                                    )
                                )
                            } else {
                                ssoTokenHandler?.onErrorReceived(
                                    IllegalStateException(graphResponse?.error?.errorUserMessage)
                                )
                            }
                        }

                        // Requests exactly the fields read in the callback above.
                        val parameters = bundleOf(
                            "fields" to "first_name,last_name,email"
                        )

                        request.parameters = parameters
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                    ssoTokenHandler?.canceled()
                }

                override fun onError(error: FacebookException) {
                    ssoTokenHandler?.onErrorReceived(error)
                }
            }
        )
    }

    override fun authenticate(
        resultRegistryOwner: ActivityResultRegistryOwner,
        ssoTokenHandler: SsoTokenHandler
    ) {
        this.ssoTokenHandler = ssoTokenHandler
        LoginManager.getInstance().logIn(
            resultRegistryOwner,
            callbackManager,
            PERMISSIONS
        )
    }

    override fun logout() {
        LoginManager.getInstance().logOut()
    }

    private companion object {
        /**
         * The email permission is needed for the email that the success callback insists on.
         */
        val PERMISSIONS = listOf("public_profile", "email")
    }
}
