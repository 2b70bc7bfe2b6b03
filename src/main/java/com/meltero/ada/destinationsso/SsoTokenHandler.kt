/*
 * Receives the outcome of a single sign-on attempt: a user, an error, or cancellation.
 */
package com.meltero.ada.destinationsso

import com.meltero.ada.destinationsso.model.SsoUser

interface SsoTokenHandler {
    fun onErrorReceived(ex: Throwable)
    fun onTokenReceived(ssoUser: SsoUser)
    fun canceled()
}
