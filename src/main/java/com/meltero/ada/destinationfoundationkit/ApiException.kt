/*
 * Carries an API error's status code and body, with the message "[code] body".
 */
package com.meltero.ada.destinationfoundationkit

import com.meltero.ada.destinationfoundationkit.errors.UserRelevantError
import com.meltero.ada.destinationresources.R

class ApiException(
        val code: Int,
        val body: Any?
) : Exception("[$code] $body"), UserRelevantError {

    /**
     * Only 401 gets the incorrect-credentials text; other codes give null.
     */
    override val userMessage: XMLText? =
            if (code == 401) XMLText.Resource(R.string.login_error_incorrect_username_or_password) else null
}
