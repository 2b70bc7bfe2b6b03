/*
 * Wraps a failed response's code and body, with a message such as "[401] body". Only 401 gets a
 * user message.
 */
package com.meltero.ada.destinationfoundationkit.errors

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

class ApiException(val code: Int, val body: Any?) : Exception("[$code] $body"), UserRelevantError {
    override val userMessage: XMLText? =
        if (code == 401) XMLText.Resource(R.string.login_error_incorrect_username_or_password) else null
}
