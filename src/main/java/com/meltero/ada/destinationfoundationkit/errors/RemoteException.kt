/*
 * Shows the given text to the user as it is, and can still be caught as an
 * IllegalArgumentException.
 */
package com.meltero.ada.destinationfoundationkit.errors

import com.meltero.ada.destinationfoundationkit.XMLText

class RemoteException(override val message: String) : IllegalArgumentException(message), UserRelevantError {
    override val userMessage: XMLText = XMLText.Text(message)
}
