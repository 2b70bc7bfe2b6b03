package com.meltero.ada.destinationfoundationkit.errors

import com.meltero.ada.destinationfoundationkit.XMLText

/**
 * Danger error that carries a message for the user.
 */
class DangerErrorWithResource(val resId: Int) : Exception(), UserRelevantError {
    override val userMessage: XMLText = XMLText.Resource(resId)
    /**
     * Always true, overriding the interface default of false.
     */
    override val isDanger: Boolean
        get() = true
}
