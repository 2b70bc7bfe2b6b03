/*
 * Keeps the current Credentials, meaning a Keycloak token and user id plus an optional Belbero
 * link, as Gson JSON stored encrypted in secure preferences under one key, with an in-memory copy
 * loaded on first read. Every change goes through setCredentials, which writes only when the value
 * differs, stops calls and clears cookies whenever no user id remains, and notifies observers when
 * the user id changes. The authenticate and update methods read the current credentials and build
 * the next value from them. Toasts and the shop cookie lookup use the application scope and the
 * cookie cache.
 */
package com.meltero.ada.destinationapikit.authentication

import android.content.Context
import android.widget.Toast
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.authentication.model.Credentials
import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationfoundationkit.Encrypter
import com.meltero.ada.destinationfoundationkit.SecurePreferencesStore
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cookie

class SecureSharedPrefCredentialsStore constructor(
    context: Context,
    encrypter: Encrypter,
    private val cookieCache: CookieCache,
    private val applicationScope: CoroutineScope
) : CredentialsStore,
    SecurePreferencesStore(context, encrypter) {

    private enum class Key(val key: String) {
        CREDENTIALS("credentials")
    }

    override val preferencesName: String =
        "com.meltero.ada.destinationapikit.authentication.SecureSharedPrefCredentialsRepository"

    /**
     * Observers are called synchronously inside setCredentials, on whichever thread changed the
     * credentials and while its lock is held.
     */
    private val observers: MutableList<CredentialsStore.CredentialsObserver> = mutableListOf()


    private val gson: Gson = GsonBuilder().create()

    /**
     * Cache: null means either not yet loaded or nothing stored, so an absent entry is read again
     * from preferences on each call.
     */
    private var credentials: Credentials? = null

    @Synchronized
    private fun getCredentials(): Credentials? {
        if (credentials == null) {
            val value = getDecrypted(Key.CREDENTIALS.key)
            credentials = if (value != null) {
                gson.fromJson(value, Credentials::class.java)
            } else {
                null
            }
        }
        return credentials
    }

    @Synchronized
    private fun setCredentials(value: Credentials?) {
        // Computed before the cache is replaced. Example: moving from user "a" to a client token
        // with no user id notifies; a new token for the same user does not.
        val notifyOfChange = this.credentials?.keycloak?.userId != value?.keycloak?.userId
        // Skips the encrypted write when the credentials are unchanged.
        if (this.credentials == value) {
            //nothing to do
        } else {
            this.credentials = value
            writeEncrypted(Key.CREDENTIALS.key, gson.toJson(value))
        }
        // Runs after every set, even an unchanged one, so a client-only token or cleared
        // credentials always stops calls and clears cookies.
        if (!isAuthenticatedAsUser()) {
            DestinationApiEnvironment.current.stopCallsAndClearCookies()
        }
        if (notifyOfChange) {
            for (observer in observers) {
                observer.authenticationDidChange(value)
            }
        }
    }

    override fun isAuthenticatedAsUser(): Boolean {
        return getCredentials()?.keycloak?.userId != null
    }

    override fun getToken(): Token? {
        return getCredentials()?.keycloak?.token
    }

    override fun getBelbero(): Credentials.Belbero? {
        return getCredentials()?.belbero
    }

    override fun clear() {
        // Wipes the preferences first; setCredentials(null) then resets the cache, triggers the
        // stop-and-clear step and notifies observers if a user was logged in.
        clearAll()
        setCredentials(null)
    }

    override fun notifyUser(text: String) {
        // Posted to the main thread so callers on network threads can still show a toast.
        applicationScope.launch(Dispatchers.Main) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun authenticateClient(token: Token) {
        val currentToken = getCredentials()?.keycloak?.token
        if (currentToken != token) {
            // Client login drops the user id and the Belbero link, which notifies observers if a
            // user was logged in.
            val newCredentials = Credentials(
                keycloak = Credentials.Keycloak(
                    userId = null,
                    token = token
                ),
                belbero = null
            )
            setCredentials(newCredentials)
        }
    }

    override fun authenticateUser(token: Token, userId: String) {
        val currentToken = getCredentials()?.keycloak?.token
        val tokenChanged = currentToken != token
        val currentUserId = getCredentials()?.keycloak?.userId
        val userIdChanged = currentUserId != userId
        // Example: the same user with a new token keeps the Belbero link; a different user id
        // drops it; an identical token and id change nothing.
        if (tokenChanged || userIdChanged) {
            setCredentials(Credentials(
                keycloak = Credentials.Keycloak(
                    token = token,
                    userId = userId
                ),
                belbero = if (userIdChanged) null else getCredentials()?.belbero
            ))
        }
    }

    override fun updateToken(token: Token) {
        // With nothing stored the token is not saved; otherwise the user id and Belbero link are
        // kept and only the token is replaced.
        if (getCredentials() == null) {
            setCredentials(null)
        } else {
            val updatedKeyCloak = getCredentials()?.keycloak?.copy(
                token = token
            ) ?: Credentials.Keycloak(
                token = token,
                userId = null
            )

            val updatedCredentials = getCredentials()?.copy(
                keycloak = updatedKeyCloak
            )
            setCredentials(updatedCredentials)
        }
    }

    override fun addObserver(observer: CredentialsStore.CredentialsObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: CredentialsStore.CredentialsObserver) {
        observers.remove(observer)
    }

    override fun authenticateBelberoConnection(userId: String, authToken: String) {
        // A Belbero connection is only attached to a logged-in user.
        if (!isAuthenticatedAsUser()) return
        setCredentials(getCredentials()?.copy(
            belbero = Credentials.Belbero(userId, authToken)
        ))
    }

    /**
     * With no stored credentials this passes null, leaving nothing stored.
     */
    override fun removeBelberoConnection() {
        setCredentials(getCredentials()?.copy(
            belbero = null
        ))
    }

    override fun isAuthenticatedViaShopAuthenticationCookie(): Boolean{
        return getShopAuthenticationCookie() != null
    }

    override fun getShopAuthenticationCookie(): Cookie? {
        // Returns the first cached cookie whose name is "frontend", matched by name alone.
        val cookieName = "frontend"
        return cookieCache.find { it.name == cookieName }
    }
}
