/*
 * Overwrites the stored credentials with a placeholder access token under the user id "newUserID".
 * One method keeps the current refresh token and the other replaces it as well.
 */
package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.authentication.model.Token

/// This is a MANUAL testing tool.
class LogoutFlowFaker( val credentialsStore: CredentialsStore) {

    fun invalidateAccessToken(){
        val originToken = credentialsStore.getToken()
        val refreshToken = originToken?.refreshToken ?: ""
        val invalidToken = Token("fakeAccess", 0, refreshToken, 0, "Bearer", 0, "", "" )
        credentialsStore.authenticateUser(invalidToken, "newUserID")
    }

    fun invalidateAll(){
        val invalidToken = Token("fakeAccess", 0, "fakeRefresh", 0, "Bearer", 0, "", "" )
        credentialsStore.authenticateUser(invalidToken, "newUserID")
    }
}
