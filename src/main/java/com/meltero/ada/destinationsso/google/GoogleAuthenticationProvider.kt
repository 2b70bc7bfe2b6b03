/*
 * Defines Google sign-in and logout as a lifecycle observer, so it must be added to a lifecycle to
 * register its result launcher before authenticate is called.
 */
package com.meltero.ada.destinationsso.google

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import com.meltero.ada.destinationsso.SsoTokenHandler

interface GoogleAuthenticationProvider : DefaultLifecycleObserver {

    fun authenticate(
        context: Context,
        ssoTokenHandler: SsoTokenHandler
    )

    suspend fun logout(context: Context, token: String)

    companion object {

        // The registry is used to register the sign-in result launcher under a fixed key.
        fun createGoogleAuthentication(
            serverAuthCode: String,
            activityResultRegistry: ActivityResultRegistry
        ): GoogleAuthenticationProvider {
            return GoogleAuthenticationProviderImpl(
                serverAuthCode,
                activityResultRegistry
            )
        }
    }
}
