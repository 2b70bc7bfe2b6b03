/*
 * Defines Facebook login and logout, plus a factory that returns the internal implementation so
 * callers depend only on this interface.
 */
package com.meltero.ada.destinationsso.facebook

import androidx.activity.result.ActivityResultRegistryOwner
import com.meltero.ada.destinationsso.SsoTokenHandler

interface FacebookAuthenticatorProvider {

    fun authenticate(
        resultRegistryOwner: ActivityResultRegistryOwner,
        ssoTokenHandler: SsoTokenHandler
    )

    fun logout()

    companion object {

        fun createFacebookAuthenticator(): FacebookAuthenticatorProvider {
            return FacebookAuthenticatorProviderImpl()
        }
    }
}
