package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.authentication.model.Credentials
import com.meltero.ada.destinationapikit.authentication.model.Token
import okhttp3.Cookie

/**
 * Single source of the current token and user. Callers read through it instead of caching tokens
 * themselves.
 */
interface CredentialsStore {
    fun addObserver(observer: CredentialsObserver)
    fun authenticateClient(token: Token)
    fun authenticateBelberoConnection(userId: String, authToken: String)
    fun authenticateUser(token: Token, userId: String)
    fun clear()
    fun isAuthenticatedAsUser(): Boolean
    /**
     * Shows the text to the user. Refresh failures pass the error message plus the request path.
     */
    fun notifyUser(text: String)
    fun removeObserver(observer: CredentialsObserver)
    fun removeBelberoConnection()
    fun updateToken(token: Token)

    /**
     * Returns true if the shop authentication cookie is present.
     */
    fun isAuthenticatedViaShopAuthenticationCookie(): Boolean

    /**
     * Returns the shop authentication cookie if present, null otherwise.
     */
    fun getShopAuthenticationCookie(): Cookie?

    /// Returns the current token if it exists
    fun getToken(): Token?

    /// Returns the belbero credentials if this user has them
    fun getBelbero(): Credentials.Belbero?

    interface CredentialsObserver {
        // The implementation shown calls this only when the user id changes, not on token-only
        // updates, and passes null after clear.
        fun authenticationDidChange(newCredentials: Credentials?)
    }
}
