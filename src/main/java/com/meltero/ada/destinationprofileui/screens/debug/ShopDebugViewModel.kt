/*
 * Reads the shop authentication cookie from credential storage in a coroutine and reports the
 * outcome to a callback. A Factory supplies the store.
 */
package com.meltero.ada.destinationprofileui.screens.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.authentication.CredentialsStore
import com.meltero.ada.destinationfoundationkit.Result
import kotlinx.coroutines.launch
import okhttp3.Cookie

class ShopDebugViewModel(
    private val credentialsStore: CredentialsStore
): ViewModel() {

    /**
     * Completion is called once per call: Success with the cookie, Failure with a message when the
     * store yields null, or Failure wrapping any thrown exception.
     */
    fun loadAuthCookie(completion: (Result<Cookie>) -> Unit) {
        viewModelScope.launch {
            try {
                credentialsStore.getShopAuthenticationCookie()?.also {
                    completion(Result.Success(it))
                } ?: completion(Result.Failure(Exception("Could not load cookie.")))
            } catch (e: Exception) {
                completion(Result.Failure(e))
            }
        }
    }

    class Factory(
            private val credentialsStore: CredentialsStore
    ) : ViewModelProvider.Factory {
        /**
         * Returns a ShopDebugViewModel for that class or any supertype of it and throws for
         * anything else.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            if (modelClass.isAssignableFrom(ShopDebugViewModel::class.java)) {
                return ShopDebugViewModel(
                        credentialsStore
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
