/*
 * Error whose user message is the given string resource, without the danger flag.
 */
package com.meltero.ada.destinationfoundationkit.errors

import com.meltero.ada.destinationfoundationkit.XMLText

class ErrorWithResource(val resId: Int) : Exception(), UserRelevantError {
    override val userMessage: XMLText = XMLText.Resource(resId)
}
